package com.talmetec;

import org.json.JSONObject;

public class TimerSettings implements Codable
{
    private static final StructDescriptor EMPTY_NAME = new StructDescriptor("");

    public static final FieldDescriptor ENABLED_KEY = new FieldDescriptor("8A3F2D9FC522314CA2236DF9F9502955", (byte)2, (short)1, ProtoDefaults.nameKey());
    public static final FieldDescriptor FLAG_KEY = new FieldDescriptor("D1847F0940E9AC9B1897705D1DCBC85F", (byte)2, (short)2, ProtoDefaults.nameKey());
    public static final FieldDescriptor TIME_KEY = new FieldDescriptor("278B86485B971415AD1C27051D493DFE97C1D3A36772077FD7E43FB6F591BE4B", (byte)10, (short)3, ProtoDefaults.nameKey());
    public static final FieldDescriptor INTERVAL_KEY = new FieldDescriptor("39802A30AD519EC28D5DA79FC244F5D294BFD666AC7C5E970F38925C2AFCB0C9", (byte)10, (short)4, ProtoDefaults.nameKey());
    public static final FieldDescriptor COUNT_KEY = new FieldDescriptor("71C6D242BB49E10B734917E2FE23F535", (byte)10, (short)5, ProtoDefaults.nameKey());

    private boolean enabledValue;
    private boolean flagValue;
    private long timeValue;
    private long intervalValue;
    private long countValue;

    private boolean[] setFlags = new boolean[5];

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
                    if (descriptor.type == 2)
                    {
                        enabledValue = protoStream.readBool();
                        setEnabledSet(true);
                    }
                    else
                        FieldSkipper.skip(protoStream, descriptor.type);

                    break;
                }
                case 2:
                {
                    if (descriptor.type == 2)
                    {
                        flagValue = protoStream.readBool();
                        setFlagSet(true);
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
                        intervalValue = protoStream.readLong();
                        setIntervalSet(true);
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
            if (jSONObject.has(ENABLED_KEY.getName()))
            {
                enabledValue = jSONObject.optBoolean(ENABLED_KEY.getName());
                setEnabledSet(true);
            }
            if (jSONObject.has(FLAG_KEY.getName()))
            {
                flagValue = jSONObject.optBoolean(FLAG_KEY.getName());
                setFlagSet(true);
            }
            if (jSONObject.has(TIME_KEY.getName()))
            {
                timeValue = jSONObject.optLong(TIME_KEY.getName());
                setTimeSet(true);
            }
            if (jSONObject.has(INTERVAL_KEY.getName()))
            {
                intervalValue = jSONObject.optLong(INTERVAL_KEY.getName());
                setIntervalSet(true);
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

    public void setEnabledSet(boolean enabledSet)
    {
        setFlags[0] = enabledSet;
    }

    @Override
    public void writeJson(JSONObject jSONObject) throws ProtocolException 
    {
        initDefaults();
        try
        {
            jSONObject.put(ENABLED_KEY.getName(), enabledValue);
            jSONObject.put(FLAG_KEY.getName(), flagValue);
            jSONObject.put(TIME_KEY.getName(), timeValue);
            jSONObject.put(INTERVAL_KEY.getName(), intervalValue);
            jSONObject.put(COUNT_KEY.getName(), countValue);   
        }
        catch (Exception ex)
        {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        return o != null && o instanceof TimerSettings && isEqualTo((TimerSettings)o);
    }

    @Override
    public void write(ProtoStream protoStream) throws ProtocolException 
    {
        initDefaults();
        protoStream.writeStructBegin(EMPTY_NAME);
        protoStream.writeFieldBegin(ENABLED_KEY);
        protoStream.writeBool(enabledValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldBegin(FLAG_KEY);
        protoStream.writeBool(flagValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldBegin(TIME_KEY);
        protoStream.writeLong(timeValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldBegin(INTERVAL_KEY);
        protoStream.writeLong(intervalValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldBegin(COUNT_KEY);
        protoStream.writeLong(countValue);
        protoStream.writeFieldEnd();
        protoStream.writeFieldStop();
        protoStream.writeStructEnd();
    }

    public void setTimeSet(boolean timeSet)
    {
        setFlags[2] = timeSet;
    }

    public boolean getFlag()
    {
        return flagValue;
    }

    public boolean isEqualTo(TimerSettings otherTimerSettings)
    {
        return otherTimerSettings != null 
                && enabledValue == otherTimerSettings.enabledValue 
                && flagValue == otherTimerSettings.flagValue 
                && timeValue == otherTimerSettings.timeValue 
                && intervalValue == otherTimerSettings.intervalValue 
                && countValue == otherTimerSettings.countValue;   
    }

    public void setIntervalSet(boolean intervalSet)
    {
        setFlags[3] = intervalSet;
    }

    public void initDefaults()
    {
    }

    public void setFlagSet(boolean flagSet)
    {
        setFlags[1] = flagSet;
    }

    public void setCountSet(boolean countSet)
    {
        setFlags[4] = countSet;
    }

    @Override
    public int hashCode()
    {
        return 0;
    } 
}
