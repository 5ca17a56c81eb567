/*
 * Plain mutable row holder of nullable strings that the fragments in this package fill from API
 * responses and hand to their list adapters. The slots carry no fixed meaning. The lead list
 * writes mText1, mText2 and mText4 to mText18 from each lead. LP_List writes mText1, mText3,
 * mText4, mText5 and image from each LP entry. So a slot's meaning depends on which screen built
 * the object, and the adapter reading it must agree with that screen's layout.
 */
package com.peltador.lms.fragments.lp

class DataObjectLP {
    var mText1: String? = null //id

    var mText2: String? = null
    /**
     * Only LP_List writes this slot, with the LP phone number; the lead list puts its phone number
     * in mText9 and leaves this one null.
     */
    var mText3: String? = null //mobilenumber
    var mText4: String? = null
    var mText5: String? = null

    var mText6: String? = null
    var mText7: String? = null
    var categoryName: String? = null

    var mText8: String? = null
    var mText9: String? = null
    var mText10: String? = null
    var mText11: String? = null
    var mText12: String? = null
    /**
     * The lead list copies the fragment's UserType into this slot, so every row from one load
     * holds the same value.
     */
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

    var isSelected = false

    // Lower-case "m" accessors kept alongside the generated property accessors
    fun getmText1(): String? = mText1
    /**
     * Each pair reads and writes the same field as the property, so setmText5 and mText5 see one
     * value. On the JVM these names differ from the generated getMText5/setMText5 only by letter
     * case, which is why both sets can exist side by side.
     */
    fun setmText1(mText1: String?) { this.mText1 = mText1 }
    fun getmText2(): String? = mText2
    fun setmText2(mText2: String?) { this.mText2 = mText2 }
    fun getmText3(): String? = mText3
    fun setmText3(mText3: String?) { this.mText3 = mText3 }
    fun getmText4(): String? = mText4
    fun setmText4(mText4: String?) { this.mText4 = mText4 }
    fun getmText5(): String? = mText5
    fun setmText5(mText5: String?) { this.mText5 = mText5 }
    fun getmText6(): String? = mText6
    fun setmText6(mText6: String?) { this.mText6 = mText6 }
    fun getmText7(): String? = mText7
    fun setmText7(mText7: String?) { this.mText7 = mText7 }
    fun getmText8(): String? = mText8
    fun setmText8(mText8: String?) { this.mText8 = mText8 }
    fun getmText9(): String? = mText9
    fun setmText9(mText9: String?) { this.mText9 = mText9 }
    fun getmText10(): String? = mText10
    fun setmText10(mText10: String?) { this.mText10 = mText10 }
    fun getmText11(): String? = mText11
    fun setmText11(mText11: String?) { this.mText11 = mText11 }
    fun getmText12(): String? = mText12
    fun setmText12(mText12: String?) { this.mText12 = mText12 }
    fun getmText13(): String? = mText13
    fun setmText13(mText13: String?) { this.mText13 = mText13 }
    fun getmText14(): String? = mText14
    fun setmText14(mText14: String?) { this.mText14 = mText14 }
    fun getmText15(): String? = mText15
    fun setmText15(mText15: String?) { this.mText15 = mText15 }
    fun getmText16(): String? = mText16
    fun setmText16(mText16: String?) { this.mText16 = mText16 }
    fun getmText17(): String? = mText17
    fun setmText17(mText17: String?) { this.mText17 = mText17 }
    fun getmText18(): String? = mText18
    fun setmText18(mText18: String?) { this.mText18 = mText18 }
    fun getmText19(): String? = mText19
    fun setmText19(mText19: String?) { this.mText19 = mText19 }
    fun getmText20(): String? = mText20
    fun setmText20(mText20: String?) { this.mText20 = mText20 }
    fun getmText21(): String? = mText21
    fun setmText21(mText21: String?) { this.mText21 = mText21 }

}
