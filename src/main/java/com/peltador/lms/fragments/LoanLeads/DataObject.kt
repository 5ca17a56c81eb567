/*
 * A plain mutable holder with twenty-one nullable text slots, three nullable image strings, a
 * selection flag and a category name, all starting as null or false. Nothing checks or links the
 * values; callers decide what each slot means. The explicit getmTextN and setmTextN pairs read and
 * write the same properties as Kotlin property access, so code using either style sees one shared
 * value.
 */
package com.peltador.lms.fragments.LoanLeads

class DataObject {
    /**
     * The custom getter and setter only pass the value through to the backing field, so mText1
     * behaves like the other slots.
     */
    var mText1: String? = null
        get() = field
        set(mText1) {
            field = mText1
        }
    var mText2: String? = null
    var mText3: String? = null
    var mText4: String? = null
    var mText5: String? = null
    var mText6: String? = null
    var mText7: String? = null
    var mText8: String? = null
    var mText9: String? = null
    var mText10: String? = null
    var mText11: String? = null
    var mText12: String? = null
    var mText13: String? = null
    var mText14: String? = null
    var mText15: String? = null
    var mText16: String? = null
    var mText17: String? = null
    var mText18: String? = null
    var mText19: String? = null
    var mText20: String? = null
    var mText21: String? = null
    var image: String? = null
    var image1: String? = null
    var image2: String? = null
    /**
     * Starts false on every new instance, so a selection has to be set explicitly.
     */
    var isSelected = false
    var categoryName: String? = null

    /**
     * The lowercase m in these method names gives them JVM names different from the generated
     * property accessors, so both can exist side by side and reach the same field.
     */
    fun getmText1(): String? {
        return mText1
    }

    fun setmText1(mText1: String?) {
        this.mText1 = mText1
    }

    fun getmText2(): String? {
        return mText2
    }

    fun setmText2(mText2: String?) {
        this.mText2 = mText2
    }

    fun getmText3(): String? {
        return mText3
    }

    fun setmText3(mText3: String?) {
        this.mText3 = mText3
    }

    fun getmText4(): String? {
        return mText4
    }

    fun setmText4(mText4: String?) {
        this.mText4 = mText4
    }

    fun getmText5(): String? {
        return mText5
    }

    fun setmText5(mText5: String?) {
        this.mText5 = mText5
    }

    fun getmText6(): String? {
        return mText6
    }

    fun setmText6(mText6: String?) {
        this.mText6 = mText6
    }

    fun getmText7(): String? {
        return mText7
    }

    fun setmText7(mText7: String?) {
        this.mText7 = mText7
    }

    fun getmText8(): String? {
        return mText8
    }

    fun setmText8(mText8: String?) {
        this.mText8 = mText8
    }

    fun getmText9(): String? {
        return mText9
    }

    fun setmText9(mText9: String?) {
        this.mText9 = mText9
    }

    fun getmText10(): String? {
        return mText10
    }

    fun setmText10(mText10: String?) {
        this.mText10 = mText10
    }

    fun getmText11(): String? {
        return mText11
    }

    fun setmText11(mText11: String?) {
        this.mText11 = mText11
    }

    fun getmText12(): String? {
        return mText12
    }

    fun setmText12(mText12: String?) {
        this.mText12 = mText12
    }

    fun getmText13(): String? {
        return mText13
    }

    fun setmText13(mText13: String?) {
        this.mText13 = mText13
    }

    fun getmText14(): String? {
        return mText14
    }

    fun setmText14(mText14: String?) {
        this.mText14 = mText14
    }

    fun getmText15(): String? {
        return mText15
    }

    fun setmText15(mText15: String?) {
        this.mText15 = mText15
    }

    fun getmText16(): String? {
        return mText16
    }

    fun setmText16(mText16: String?) {
        this.mText16 = mText16
    }

    fun getmText17(): String? {
        return mText17
    }

    fun setmText17(mText17: String?) {
        this.mText17 = mText17
    }

    fun getmText18(): String? {
        return mText18
    }

    fun setmText18(mText18: String?) {
        this.mText18 = mText18
    }

    fun getmText19(): String? {
        return mText19
    }

    fun setmText19(mText19: String?) {
        this.mText19 = mText19
    }

    fun getmText20(): String? {
        return mText20
    }

    fun setmText20(mText20: String?) {
        this.mText20 = mText20
    }

    fun getmText21(): String? {
        return mText21
    }

    fun setmText21(mText21: String?) {
        this.mText21 = mText21
    }

}
