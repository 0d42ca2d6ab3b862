/*
 * Holds small int constants and int arrays of attribute IDs; the int constants can index positions
 * in those arrays. Every field is static final, set once when the class initialises. final fixes
 * each array reference but not its elements, so a write through any field changes it for all
 * readers.
 */
package com.talmetec;

/** 自定义样式索引常量 */
public final class StyleableIds2 {
    /**
     * valueOne, oneIndex and oneFlag share 1; valueZero, zeroIndex and zeroFlag share 0; twoIndex
     * and twoValue share 2. Each is its own constant, so editing one leaves the others unchanged.
     */
    public static final int valueOne = 1;
    public static final int valueZero = 0;
    public static final int zeroIndex = 0;
    public static final int oneIndex = 1;
    public static final int twoIndex = 2;
    public static final int zeroFlag = 0;
    public static final int oneFlag = 1;
    public static final int threeIndex = 3;
    public static final int fourIndex = 4;
    /**
     * Index constants cover 0 to 4 and 7 to 12 and are declared out of numeric order. The highest,
     * twelveIndex, lies inside only arrays of at least 13 entries, such as largeAttrs,
     * fourteenAttrs and thirteenAttrs.
     */
    public static final int elevenIndex = 11;
    public static final int tenIndex = 10;
    public static final int eightIndex = 8;
    public static final int sevenIndex = 7;
    public static final int twelveIndex = 12;
    public static final int nineIndex = 9;
    public static final int twoValue = 2;

    /**
     * emptyAttrs, noAttrs, emptyAttrsB, blankAttrs, voidAttrs, vacantAttrs, unsetAttrs and
     * hollowAttrs all have length zero. Each is a separate array object, so == between any two is
     * false while Arrays.equals is true.
     */
    public static final int[] emptyAttrs = new int[]{};
    /**
     * Single-entry arrays such as windowAttrs and transparentAttrs take only index 0; oneIndex
     * already throws ArrayIndexOutOfBoundsException on them.
     */
    public static final int[] windowAttrs = new int[]{16842931};
    public static final int[] transparentAttrs = new int[]{16843071};
    public static final int[] noAttrs = new int[0];

    /**
     * Each non-empty array lists its entries in ascending numeric order. Index constants address
     * positions, not values, so inserting an entry shifts every later position.
     */
    public static final int[] frameAttrs = new int[]{2130771972, 2130772026, 2130772027, 2130772031, 2130772033,
            2130772049};
    public static final int[] pairAttrs = new int[]{2130772050, 2130772051};
    public static final int[] tripleAttrs = new int[]{2130772052, 2130772053, 2130772054};
    public static final int[] layoutAttrs = new int[]{16842994, 2130772055, 2130772056, 2130772057, 2130772058,
            2130772059, 2130772060};
    public static final int[] scrollAttrs = new int[]{16843033, 2130772066, 2130772067, 2130772068};
    public static final int[] pressAttrs = new int[]{16843074, 2130772069, 2130772070, 2130772071};
    public static final int[] sizeAttrs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int[] toolbarAttrs = new int[]{16842804, 2130772072, 2130772073, 2130772074, 2130772075,
            2130772076, 2130772077, 2130772078};
    /**
     * largeAttrs holds 119 entries: two lower values, then a consecutive run of 117 from
     * 2130772079 to 2130772195. Position p ≥ 2 therefore holds 2130772077 + p; for example,
     * position 12 (twelveIndex) is 2130772089.
     */
    public static final int[] largeAttrs = new int[]{16842839, 16842926, 2130772079, 2130772080, 2130772081,
            2130772082, 2130772083, 2130772084,
            2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092,
            2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100,
            2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108,
            2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116,
            2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124,
            2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132,
            2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140,
            2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148,
            2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156,
            2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164,
            2130772165, 2130772166, 2130772167, 2130772168, 2130772169, 2130772170, 2130772171, 2130772172,
            2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180,
            2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188,
            2130772189, 2130772190, 2130772191, 2130772192, 2130772193, 2130772194, 2130772195};
    public static final int[] singleAttrs = new int[]{2130772207};
    public static final int[] arcAttrs = new int[]{16843173, 16843551, 2130772254};
    public static final int[] colorAttrs = new int[]{16843015, 2130772255, 2130772256};
    public static final int[] gridAttrs = new int[]{2130772279, 2130772280, 2130772281, 2130772282, 2130772283,
            2130772284, 2130772285, 2130772286};
    public static final int[] menuAttrs = new int[]{2130772293, 2130772294, 2130772295, 2130772296, 2130772297,
            2130772298};
    public static final int[] ribbonAttrs = new int[]{2130772299, 2130772300, 2130772301};
    public static final int[] emptyAttrsB = new int[]{};
    public static final int[] quadAttrs = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] dualAttrs = new int[]{16843436, 16843437};
    public static final int[] trioAttrs = new int[]{2130772309, 2130772310, 2130772311};
    public static final int[] quadBAttrs = new int[]{2130772321, 2130772322, 2130772323, 2130772324};
    public static final int[] sextetAttrs = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] blankAttrs = new int[]{};
    public static final int[] voidAttrs = new int[]{};
    public static final int[] triggerAttrs = new int[]{16843126, 16843465, 2130772343};
    public static final int[] soloAttrs = new int[]{2130772344};
    public static final int[] octetAttrs = new int[]{2130772345, 2130772346, 2130772347, 2130772348, 2130772349,
            2130772350, 2130772351, 2130772352};
    public static final int[] duoAttrs = new int[]{2130772353, 2130772354};
    public static final int[] sextAttrs = new int[]{2130772385, 2130772386, 2130772387, 2130772388, 2130772389,
            2130772390};
    public static final int[] couplingAttrs = new int[]{2130772403, 2130772404};
    public static final int[] nonetAttrs = new int[]{2130772406, 2130772407, 2130772408, 2130772409, 2130772410,
            2130772411, 2130772412, 2130772413, 2130772414};
    public static final int[] vacantAttrs = new int[]{};
    /**
     * elevenAttrs has 11 consecutive entries, 2130772429 to 2130772439, so tenIndex reaches the
     * last one and elevenIndex falls past the end.
     */
    public static final int[] elevenAttrs = new int[]{2130772429, 2130772430, 2130772431, 2130772432, 2130772433,
            2130772434, 2130772435, 2130772436, 2130772437, 2130772438, 2130772439};
    public static final int[] octoAttrs = new int[]{2130772440, 2130772441, 2130772442, 2130772443, 2130772444,
            2130772445, 2130772446, 2130772447};
    public static final int[] tripletAttrs = new int[]{2130772448, 2130772449, 2130772450};
    public static final int[] fiveAttrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130772048};
    public static final int[] tripleBAttrs = new int[]{2130772468, 2130772469, 2130772470};
    public static final int[] fourteenAttrs = new int[]{16843044, 16843045, 16843074, 2130772471, 2130772472,
            2130772473, 2130772474, 2130772475, 2130772476, 2130772477, 2130772478, 2130772479, 2130772480,
            2130772481};
    public static final int[] unsetAttrs = new int[]{};
    public static final int[] hollowAttrs = new int[]{};
    public static final int[] sixAttrs = new int[]{16842752, 16842970, 2130772543, 2130772544, 2130772545,
            2130772546};
    public static final int[] trioBAttrs = new int[]{16842964, 2130772547, 2130772548};
    public static final int[] rangeAttrs = new int[]{16842960, 16842994, 16842995};
    public static final int[] tripleCAttrs = new int[]{2130772563, 2130772564, 2130772565};
    /**
     * thirteenAttrs runs 2130772566 through 2130772578 with no gaps, so position p holds
     * 2130772566 + p and twelveIndex reaches its last entry.
     */
    public static final int[] thirteenAttrs = new int[]{2130772566, 2130772567, 2130772568, 2130772569, 2130772570,
            2130772571, 2130772572, 2130772573, 2130772574, 2130772575, 2130772576, 2130772577, 2130772578};
}
