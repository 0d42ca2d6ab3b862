package com.talmetec;

/**
 * The field-by-field encoding a {@link Codable} is read from and written to (Thrift's TProtocol).
 */
public abstract class ProtoStream {
    public abstract void writeStructBegin(StructDescriptor struct) throws ProtocolException;

    public abstract void writeStructEnd() throws ProtocolException;

    public abstract void writeFieldBegin(FieldDescriptor field) throws ProtocolException;

    public abstract void writeFieldEnd() throws ProtocolException;

    public abstract void writeFieldStop() throws ProtocolException;

    public abstract void writeListBegin(ListHeader list) throws ProtocolException;

    public abstract void writeListEnd() throws ProtocolException;

    public abstract void writeBool(boolean value) throws ProtocolException;

    public abstract void writeLong(long value) throws ProtocolException;

    public abstract void writeString(String value) throws ProtocolException;

    public abstract StructDescriptor readStructBegin() throws ProtocolException;

    public abstract void readStructEnd() throws ProtocolException;

    /** The next field; its type is 0 at the end of the struct. */
    public abstract FieldDescriptor readFieldBegin() throws ProtocolException;

    public abstract void readFieldEnd() throws ProtocolException;

    public abstract ListHeader readListBegin() throws ProtocolException;

    public abstract void readListEnd() throws ProtocolException;

    public abstract boolean readBool() throws ProtocolException;

    public abstract long readLong() throws ProtocolException;

    public abstract String readString() throws ProtocolException;
}
