/*
 * Builds a fixed list of ten translation languages, each pairing a flag drawable, a Chinese
 * display name and a language code. The constructor fills ten TransClassEntity objects and appends
 * them to the public list in numbered order, so every instance carries its own fresh copy.
 */
package com.calberel.smy_user.list;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.download.bean.TransClassEntity;

import java.util.ArrayList;
import java.util.List;

public class ListTransClass {


    /**
     * Entries sit in insertion order, so English from block 8 is at index 7. The list is public,
     * and callers may modify it.
     */
    public List<TransClassEntity> transClass = new ArrayList<>();


    /**
     * The list is filled only here, so creating an instance is all a caller needs to do before
     * reading transClass.
     */
    public ListTransClass() {


        TransClassEntity classEntity1 = new TransClassEntity();
        TransClassEntity classEntity2 = new TransClassEntity();
        TransClassEntity classEntity3 = new TransClassEntity();
        TransClassEntity classEntity4 = new TransClassEntity();
        TransClassEntity classEntity5 = new TransClassEntity();
        TransClassEntity classEntity6 = new TransClassEntity();
        TransClassEntity classEntity7 = new TransClassEntity();
        TransClassEntity classEntity8 = new TransClassEntity();
        TransClassEntity classEntity9 = new TransClassEntity();
        TransClassEntity classEntity10 = new TransClassEntity();


        /**
         * ----- countryFlag / langName / langCode
         **/


        //---1
        classEntity1.countryFlag = R.mipmap.flag_china;
        classEntity1.langName = "中文简体";
        // The langCode values are kept exactly as written and mix two-letter codes such as zh with
        // three-letter ones such as yue, fra and kor. Any code that matches on them must use these
        // exact strings rather than assume a single naming scheme.
        classEntity1.langCode = "zh";
        //---2
        classEntity2.countryFlag = R.mipmap.flag_hk;
        classEntity2.langName = "粤语";
        classEntity2.langCode = "yue";
        //----3
        classEntity3.countryFlag = R.mipmap.flag_brazil;
        classEntity3.langName = "葡萄牙语";
        classEntity3.langCode = "pt";
        //--4
        classEntity4.countryFlag = R.mipmap.flag_russia;
        classEntity4.langName = "俄语";
        classEntity4.langCode = "ru";
        //----5
        classEntity5.countryFlag = R.mipmap.flag_france;
        classEntity5.langName = "法语";
        classEntity5.langCode = "fra";
        //----6
        classEntity6.countryFlag = R.mipmap.flag_cuba;
        classEntity6.langName = "西班牙语";
        classEntity6.langCode = "spa";
        //----7
        classEntity7.countryFlag = R.mipmap.flag_korea;
        classEntity7.langName = "韩语";
        classEntity7.langCode = "kor";
        //-----8
        classEntity8.countryFlag = R.mipmap.flag_us;
        classEntity8.langName = "英语";
        classEntity8.langCode = "en";
        //----9
        classEntity9.countryFlag = R.mipmap.flag_japan;
        classEntity9.langName = "日语";
        classEntity9.langCode = "jp";
        //----10
        classEntity10.countryFlag = R.mipmap.flag_thai;
        classEntity10.langName = "泰语";
        classEntity10.langCode = "th";


        // Only entities added here reach the list. Their position comes from the order of these
        // calls, not from the variable numbering.
        transClass.add(classEntity1);
        transClass.add(classEntity2);
        transClass.add(classEntity3);
        transClass.add(classEntity4);
        transClass.add(classEntity5);
        transClass.add(classEntity6);
        transClass.add(classEntity7);
        transClass.add(classEntity8);
        transClass.add(classEntity9);
        transClass.add(classEntity10);



    }


}
