package com.talmetec;

/**
 * Reads past a field of an unknown or unexpected type (Thrift's TProtocolUtil.skip).
 */
public class FieldSkipper {
    public static final byte BOOL = 2;
    public static final byte LONG = 10;
    public static final byte STRING = 11;
    public static final byte STRUCT = 12;
    public static final byte LIST = 15;

    public static void skip(ProtoStream protoStream, byte type) throws ProtocolException {
        switch (type) {
            case BOOL:
                protoStream.readBool();
                break;
            case LONG:
                protoStream.readLong();
                break;
            case STRING:
                protoStream.readString();
                break;
            case STRUCT:
                protoStream.readStructBegin();
                while (true) {
                    FieldDescriptor field = protoStream.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(protoStream, field.type);
                    protoStream.readFieldEnd();
                }
                protoStream.readStructEnd();
                break;
            case LIST:
                ListHeader list = protoStream.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(protoStream, list.elemType);
                }
                protoStream.readListEnd();
                break;
            default:
                throw new ProtocolException("unknown field type " + type, null);
        }
    }
}
