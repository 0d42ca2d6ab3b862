package com.talmetec;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileList implements Codable
{
    private static final StructDescriptor EMPTY_NAME = new StructDescriptor("");
    public static final FieldDescriptor PROFILES_KEY = new FieldDescriptor("79AD8C39E2CE8BCA441899287A4D29BF", (byte)15, (short)1, ProtoDefaults.nameKey());

    private Vector profiles;

    public Vector getProfiles()
    {
        return profiles;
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
                    if (descriptor.type == 15)
                    {
                        ListHeader header = protoStream.readListBegin();
                        profiles = new Vector(header.size);
                        for (int i = 0; i < header.size; i++)
                        {
                            ProfileRecord record = new ProfileRecord();
                            record.read(protoStream);
                            profiles.addElement(record);
                        }
                        protoStream.readListEnd();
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
            if (jSONObject.has(PROFILES_KEY.getName()))
            {
                JSONArray array = jSONObject.optJSONArray(PROFILES_KEY.getName());
                profiles = new Vector(array.length());
                for (int i = 0; i < array.length(); i++)
                {
                    ProfileRecord record = new ProfileRecord();
                    record.readJson(array.optJSONObject(i));
                    profiles.addElement(record);
                }
            } 
        }
        catch (Exception ex)
        {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj != null && obj instanceof ProfileList && isEqualTo((ProfileList)obj);
    }

    public void initDefaults()
    {
    }

    public void setProfiles(Vector profiles)
    {
        this.profiles = profiles;
    }

    public boolean isEqualTo(ProfileList otherProfileList)
    {
        boolean isEqual = false;
        if (otherProfileList != null)
        {   
            boolean val = hasProfiles();
            boolean flag = otherProfileList.hasProfiles();
            if (val || flag)
            {
                if (val && flag)
                    isEqual = profiles.equals(otherProfileList.profiles);
            }
            else
                isEqual = true;
        }
        return isEqual;
    }

    @Override
    public void write(ProtoStream protoStream) throws ProtocolException 
    {
        initDefaults();
        protoStream.writeStructBegin(EMPTY_NAME);
        if (profiles != null)
        {
            protoStream.writeFieldBegin(PROFILES_KEY);
            protoStream.writeListBegin(new ListHeader((byte)12, profiles.size()));
            for (Enumeration enumeration = profiles.elements(); enumeration.hasMoreElements();)
            {
                ProfileRecord record = (ProfileRecord)enumeration.nextElement();
                record.write(protoStream);
            }
            protoStream.writeListEnd();
            protoStream.writeFieldEnd();
        }
        protoStream.writeFieldStop();
        protoStream.writeStructEnd();
    }

    public boolean hasProfiles()
    {
        return profiles != null;
    }

    @Override
    public void writeJson(JSONObject jSONObject) throws ProtocolException 
    {
        initDefaults();
        try
        {
            if (profiles != null)
            {
                JSONArray array = new JSONArray();
                for (Enumeration enumeration = profiles.elements(); enumeration.hasMoreElements();)
                {
                    ProfileRecord record = (ProfileRecord)enumeration.nextElement();
                    JSONObject object = new JSONObject();
                    record.writeJson(object);
                    array.put(object);
                }
                jSONObject.put(PROFILES_KEY.getName(), array);
            }
        }
        catch (Exception ex)
        {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public int hashCode()
    {
        return 0;
    }
}
