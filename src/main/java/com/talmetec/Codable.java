package com.talmetec;

import org.json.JSONObject;

/**
 * A struct that reads and writes itself field by field (Thrift style), or as JSON.
 */
public interface Codable {
    void read(ProtoStream protoStream) throws ProtocolException;

    void write(ProtoStream protoStream) throws ProtocolException;

    void readJson(JSONObject jsonObject) throws ProtocolException;

    void writeJson(JSONObject jsonObject) throws ProtocolException;
}
