/*
 * Computes MD5 digests of files or streams, optionally as hex text. The file methods open the
 * file, feed it through md5Digest and close it again.
 */
package com.talmetec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileMd5 {

	/**
	 * 计算一个文件的md5数字签名，并将签名转换成16进制的字符串返回
	 */
	public static String md5Hex(File file) throws IOException, NoSuchAlgorithmException{
		return md5Hex(file,false);
	}
	
	/**
	 * 计算一个文件的md5数字签名，并将签名转换成16进制的字符串返回
	 */
	public static String md5Hex(File file,boolean uppercase) throws IOException, NoSuchAlgorithmException{
		// Produces lowercase hex unless uppercase is true; HexEncoder formats the digest that
		// digestFile returns.
		return HexEncoder.toHexString(digestFile(file),uppercase);
	}
	
	/**
	 * 计算一个流的md5数字签名（与文件原理一致）
	 */
	public static byte[] md5Digest(InputStream in) throws IOException, NoSuchAlgorithmException{
		MessageDigest md = MessageDigest.getInstance("MD5");
		byte[] buffer = new byte[1024];
		int len;
		// Reads 1 KB at a time until no more bytes come. The stream is left open for the caller to
		// close.
		while((len=in.read(buffer))>0){
			md.update(buffer, 0, len);
		}
		return md.digest();
	}
	
	/**
	 * 计算一个文件的md5数字签名（与流原理一致）
	 */
	public static byte[] digestFile(File file) throws IOException, NoSuchAlgorithmException{
		FileInputStream fis = null;
		try{
			fis = new FileInputStream(file);
			return md5Digest(fis);
		}finally{
			// The file stream is closed even when reading throws.
			IoUtils.closeQuietly(fis);
		}
	}

}
