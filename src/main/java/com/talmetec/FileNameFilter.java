/*
 * Accepts a file only when its name does not start with the given prefix.
 */
package com.talmetec;

import java.io.File;
import java.io.FileFilter;

final class FileNameFilter implements FileFilter {

	final String prefix;

	FileNameFilter(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public boolean accept(File pathname) {
		return !pathname.getName().startsWith(prefix);
	}
}
