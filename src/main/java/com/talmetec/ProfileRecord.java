package com.talmetec;

import org.json.JSONObject;

public class ProfileRecord implements Codable
{
    private static final StructDescriptor EMPTY_NAME = new StructDescriptor("");
    public static final FieldDescriptor NAME_KEY = new FieldDescriptor("8684A717B7B0EA5CE789609C69A393BC", (byte)11, (short)1, ProtoDefaults.nameKey());
    public static final FieldDescriptor ID_KEY = new FieldDescriptor("1F080A460E9456273F63A515167B730C", (byte)10, (short)2, ProtoDefaults.nameKey());
    public static final FieldDescriptor TIME_KEY = new FieldDescriptor("67B86FBF1B75E11F636A834EF32EAAD9", (byte)10, (short)3, ProtoDefaults.nameKey());
    public static final FieldDescriptor SIZE_KEY = new FieldDescriptor("0118043A5BEAC159583AE9347A0B25D0", (byte)10, (short)4, ProtoDefaults.nameKey());
    public static final FieldDescriptor COUNT_KEY = new FieldDescriptor("0DE584CD1459E3EA39FA29728E3C00FA", (byte)10, (short)5, ProtoDefaults.nameKey());

    private String nameValue;
    private long idValue;
    private long timeValue;
    private long sizeValue;
    private long countValue;

    private boolean[] setFlags = new boolean[4];

    public long getTime()
    {
        return timeValue;
    }

    public void setCount(long count)
    {
        countValue = count;
        setCountSet(true);
    }

    @Override
    public void read(ProtoStream protoStream) throws ProtocolException 
    {
        protoStream.readStructBegin();
        while (true)
        {
            FieldDescriptor descriptor = protoStream.readFieldBegin();
            // field type 0 marks the end of the struct
            if (descriptor.type == 0)
                break;
            switch (descriptor.id)
            {
                case 1:
                {
                    if (descriptor.type == 11)
                        nameValue = protoStream.readString();
                    else
                        FieldSkipper.skip(protoStream, descriptor.type);
                    break;
                }
                case 2:
                {
                    if (descriptor.type == 10)
                    {
                        idValue = protoStream.readLong();
                        setIdSet(true);
                    }
                    else
                        FieldSkipper.skip(protoStream, descriptor.type);
                    break;
                }
                case 3:
                {
                    if (descriptor.type == 10)
                    {
                        timeValue = protoStream.readLong();
                        setTimeSet(true);
                    }
                    else
                        FieldSkipper.skip(protoStream, descriptor.type);
                    break;
                }
                case 4:
                {
                    if (descriptor.type == 10)
                    {
                        sizeValue = protoStream.readLong();
                        setSizeSet(true);
                    }
                    else
                        FieldSkipper.skip(protoStream, descriptor.type);
                    break;
                }
                case 5:
                {
                    if (descriptor.type == 10)
                    {
                        countValue = protoStream.readLong();
                        setCountSet(true);
                    }
                    else
                        FieldSkipper.skip(protoStream, descriptor.type);
                    break;
                }
                default: 
                {
                    FieldSkipper.skip(protoStream, descriptor.type);
                    break;
                }
            }
            protoStream.readFieldEnd();
        }
        protoStream.readStructEnd();
        initDefaults();
    }

    @Override
    public void readJson(JSONObject jSONObject) throws ProtocolException 
    {
        initDefaults();
        try
        {
            if (jSONObject.has(NAME_KEY.getName()))
                nameValue = jSONObject.optString(NAME_KEY.getName());
            
            if (jSONObject.has(ID_KEY.getName()))
            {
                idValue = jSONObject.optLong(ID_KEY.getName());
                setIdSet(true);
            }
            if (jSONObject.has(TIME_KEY.getName()))
            {
                timeValue = jSONObject.optLong(TIME_KEY.getName());
                setTimeSet(true);
            }
            if (jSONObject.has(SIZE_KEY.getName()))
            {
                sizeValue = jSONObject.optLong(SIZE_KEY.getName());
                setSizeSet(true);
            }
            if (jSONObject.has(COUNT_KEY.getName()))
            {
                countValue = jSONObject.optLong(COUNT_KEY.getName());
                setCountSet(true);
            }  
        }
        catch (Exception ex)
        {
            throw new ProtocolException(ex);
        }
    }

    public void setIdSet(boolean idSet)
    {
        setFlags[0] = idSet;
    }

    public boolean isEqualTo(ProfileRecord otherProfileRecord)
    {
        boolean isEqual = false;
        if (otherProfileRecord != null)
        {
            boolean values = hasName();
            boolean flag1 = otherProfileRecord.hasName();
            if (values || flag1)
            {
                if (values && flag1)
                    isEqual = nameValue.equals(otherProfileRecord.nameValue); 
                else
                    isEqual = false;
            }
            else
                isEqual = true;
            if (isEqual)
                isEqual = idValue == otherProfileRecord.idValue 
                        && timeValue == otherProfileRecord.timeValue 
                        && sizeValue == otherProfileRecord.sizeValue 
                        && countValue == otherProfileRecord.countValue;
        }
        return isEqual; 
    }

    public void setSize(long size)
    {
        sizeValue = size;
        setSizeSet(true);
    }

    public void setSizeSet(boolean sizeSet)
    {
        setFlags[2] = sizeSet;
    }

    @Override
    public void write(ProtoStream protoStream) throws ProtocolException 
    {
        initDefaults();
        protoStream.writeStructBegin(EMPTY_NAME);
        if (nameValue != null)
        {
            protoStream.writeFieldBegin(NAME_KEY);
            protoStream.writeString(nameValue);
            protoStream.writeFieldEnd();
        }
        protoStream.writeFieldBegin(ID_KEY);
        protoStream.writeLong(idValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldBegin(TIME_KEY);
        protoStream.writeLong(timeValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldBegin(SIZE_KEY);
        protoStream.writeLong(sizeValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldBegin(COUNT_KEY);
        protoStream.writeLong(countValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldStop();
        protoStream.writeStructEnd();
    }

    public String getName()
    {
        return nameValue;
    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException
    {
        initDefaults();
        try
        {
            if (nameValue != null)
                json.put(NAME_KEY.getName(), nameValue);
            
            json.put(ID_KEY.getName(), idValue);
            json.put(TIME_KEY.getName(), timeValue);
            json.put(SIZE_KEY.getName(), sizeValue);
            json.put(COUNT_KEY.getName(), countValue);
        }
        catch (Exception ex)
        {
            throw new ProtocolException(ex);
        }
    }

    public void setTimeSet(boolean timeSet)
    {
        setFlags[1] = timeSet;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj != null  && obj instanceof ProfileRecord && isEqualTo((ProfileRecord)obj);
    }

    public boolean hasName()
    {
        return nameValue != null;
    }

    public void setTime(long time)
    {
        timeValue = time;
        setTimeSet(true);
    }

    public void setName(String name)
    {
        nameValue = name;
    }

    public void initDefaults()
    {
    }

    public void setCountSet(boolean countSet)
    {
        setFlags[3] = countSet;
    }

    public long getSize()
    {
        return sizeValue;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    public long getCount()
    {
        return countValue;
    }
}
