package com.talmetec;

public class StringKeys
{
    public static final String TEXT_01 = (new FieldDescriptor("E6A8A814204AB407276C193E0826AF8B", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_02 = (new FieldDescriptor("F14ABB776AD75DAE54C1EEB0568AABC1", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_03 = (new FieldDescriptor("8FE224D107C0A5319BD64F8E5FB3D3D7", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_04 = (new FieldDescriptor("9F8D875EE8FC92F5D49A81A5968E9DDE", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_05 = (new FieldDescriptor("21A7186D7A76A9FBA845C8B24D8C056E", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_06 = (new FieldDescriptor("48784F2C36F2C6244A1080E6B449B51E5C4E12E333963427435BB26E201BF70F", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_07 = (new FieldDescriptor("EAE41FAB2C9A818440F1FB4AFDE58A71F0EF0E064D6B427E3DE3AAA37F7B53F5", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_08 = (new FieldDescriptor("530531544A2B2F260D4E07D80497EA2DC42E680B73325DD6A9F1C2D99E52A397", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_09 = (new FieldDescriptor("C3DE08B3A5B4817E36416FA309696BFBED079D9AB7AB67749DE0E0019F31507D", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_10 = (new FieldDescriptor("163F4E49712763E9E8C4EBC1BA0AB2F9F2826C677123FF709BAB682F1B3402D9", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_11 = (new FieldDescriptor("3198C52603CCA36623903B663BAAA78401700A42907CC0C0DB00AFBCD6A7C9EE", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_12 = (new FieldDescriptor("3198C52603CCA36623903B663BAAA784EA915052B5770858F74B90AAB74D296E", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_13 = (new FieldDescriptor("19A93FEA99A5DF5E3DBDFCAC6CC290B4", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_14 = (new FieldDescriptor("F0C039A74B5036209330D7176E2F33CB9BAB306461845F16DE1DA20A3FB905AA", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_15 = (new FieldDescriptor("13976A9DC77CA65B5D059A851275721761F47098BF9E40277BF6B1AB0ECEA274", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_16 = (new FieldDescriptor("6C8D29452B9FCC09C63F590261B9819E", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_17 = (new FieldDescriptor("23DD64FC812332C6A0E5ACF27C052B22", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_18 = (new FieldDescriptor("31059E7656DA32BE8C8F3C6637590830", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_19 = (new FieldDescriptor("A580CC11F626CDF2763EAB144FCF0210", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_20 = (new FieldDescriptor("9B022196313DA98C95B630CCE22DC861F74335DDBBF02A856B8683AA01E5D340", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_21 = (new FieldDescriptor("20E5E48687C3719F81D64008D602693216B1CF6C0F6DB4C97A8B729DD941E4C478FF5C0B8BC7208B7FF5BE2036C62F65", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_22 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDCF679084266C9AF7BE0E4C103778AE3B16DE03A804C963EF0A9AC2E1597C9212D29B0CB0888D974E4BC0D75C05FA32D09", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_23 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDCF679084266C9AF7BE0E4C103778AE3B13DAF8E7077B34B6E5374E2840D246ED0FE7242609F9E8F8433A6A7997DD267C9", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_24 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDCF679084266C9AF7BE0E4C103778AE3B1CE910CADCCD4B078D1DE3A83825CD0C7D37AEDE8D470D1725CA34C9885F29688", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_25 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDCDA562D936C88ACF3A2D98A78B32C26799017E18239024C4E044A822F9FA0E02BBAFF01CCAF5857B73523A68D0A917EF8", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_26 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDCF679084266C9AF7BE0E4C103778AE3B1B5242C2EBA482A1836FE4CE02E3346522BEC4F698798D2E857C6E6CB1722CC0C", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_27 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDCF679084266C9AF7BE0E4C103778AE3B1A593253C34C16F9430DA995158819452", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_28 = (new FieldDescriptor("3D80E6542141CDA71DE54605FCAAFE29515FB310E9329C8FD8AB739727726E6B", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_29 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDC057BC622BC2A413395ADCD0FFDC07E74AC5A19F439D47EAB95F85730E7832AF0", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_30 = (new FieldDescriptor("0125F881529C10130D3C3E9384AE0CDCEDE361B4D1029A0CADD35BB0EEFC6E2579CC418378CC9E9898F918C6E0F59075", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_31 = (new FieldDescriptor("8607337A8F084A1933EE26D895710A2B006512309BC77E456A267412C82182B3AA46D502FF440DFDC0F29BD93E34FC39", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_32 = (new FieldDescriptor("8607337A8F084A1933EE26D895710A2B006512309BC77E456A267412C82182B3D85A72177AE808313F6B656FEDD9F6D2CE8EB7DA5CF28A123DC46CD9271274DD", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_33 = (new FieldDescriptor("8607337A8F084A1933EE26D895710A2B006512309BC77E456A267412C82182B3F584145733321B792E8E2D54EC7604D5CA8E79650BA02908A86EC10EA633D6A3", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_34 = (new FieldDescriptor("E4D975C2084754AE10554C18F0B1CA36", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_35 = (new FieldDescriptor("F2A449CE0EE03C0AFFFBBF8B9AA110A6", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_36 = (new FieldDescriptor("7A61E68F53F2CA5965AEAA3BD8AC52D6", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_37 = (new FieldDescriptor("C209CFADA694748D9B7FF8D9E5835A4D", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
    public static final String TEXT_38 = (new FieldDescriptor("FA8C54F139820770DDB7A3ED06BD38FA", (byte)11, (short)0, ProtoDefaults.nameKey())).getName();
}
