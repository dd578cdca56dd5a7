/*
 * Builds a fixed, in-memory catalogue of fifteen currencies for a currency or exchange-rate list.
 * The constructor creates one ExRateEntity per currency, fills in its flag drawable, Chinese
 * display name and three-letter code, and appends it to the public list in numbered order. Nothing
 * is loaded from disk or the network. Each new instance therefore gets its own fresh list of fresh
 * entities, and a caller can change one instance's list without affecting any other.
 */
package com.calberel.smy_user.list;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.ExRateEntity;

import java.util.ArrayList;
import java.util.List;

public class ListRateCountry {




    /**
     * Holds the entries in insertion order, so an entry's index is its numbered block minus one:
     * the USD entry from block 12 sits at index 11. The list is public and mutable, so adding to
     * it or reordering it changes what every user of this instance sees.
     */
    public List<ExRateEntity> rateEntity = new ArrayList<>();


    /**
     * The list is filled only here, so creating an instance is all a caller has to do. To add a
     * currency, create another entity, set all three fields and add it to the list below. An
     * entity that is created but never added is simply dropped.
     */
    public ListRateCountry() {


        ExRateEntity rateEntity1 = new ExRateEntity();

        ExRateEntity rateEntity2 = new ExRateEntity();
        ExRateEntity rateEntity3 = new ExRateEntity();
        ExRateEntity rateEntity4 = new ExRateEntity();
        ExRateEntity rateEntity5 = new ExRateEntity();
        ExRateEntity rateEntity6 = new ExRateEntity();
        ExRateEntity rateEntity7 = new ExRateEntity();
        ExRateEntity rateEntity8 = new ExRateEntity();
        ExRateEntity rateEntity9 = new ExRateEntity();
        ExRateEntity rateEntity10 = new ExRateEntity();
        ExRateEntity rateEntity11 = new ExRateEntity();
        ExRateEntity rateEntity12 = new ExRateEntity();
        ExRateEntity rateEntity13 = new ExRateEntity();
        ExRateEntity rateEntity14 = new ExRateEntity();
        ExRateEntity rateEntity15 = new ExRateEntity();


        /**
         * ----- countryFlag / currencyName / currencyCode
         **/


    //---1
        rateEntity1.countryFlag = R.mipmap.flag_china;
        // countryFlag is an R.mipmap resource id, currencyName is the text shown to the user, and
        // currencyCode is the code string carried with the entry.
        rateEntity1.currencyName = "人民币";
        rateEntity1.currencyCode = "CNY";
        //---2
        rateEntity2.countryFlag = R.mipmap.flag_eur;
        rateEntity2.currencyName = "欧元";
        rateEntity2.currencyCode = "EUR";
        //----3
        rateEntity3.countryFlag = R.mipmap.flag_indonsia;
        rateEntity3.currencyName = "印尼盾";
        rateEntity3.currencyCode = "IDR";
        //--4
        rateEntity4.countryFlag = R.mipmap.flag_sgp;
        rateEntity4.currencyName = "新加坡元";
        rateEntity4.currencyCode = "SGD";
        //----5
        rateEntity5.countryFlag = R.mipmap.flag_taiwan;
        rateEntity5.currencyName = "台币";
        rateEntity5.currencyCode = "TWD";
        //----6
        rateEntity6.countryFlag = R.mipmap.flag_vietnam;
        rateEntity6.currencyName = "越南盾";
        rateEntity6.currencyCode = "VND";
        //----7
        rateEntity7.countryFlag = R.mipmap.flag_aomen;
        rateEntity7.currencyName = "澳门元";
        rateEntity7.currencyCode = "MOP";
        //-----8
        rateEntity8.countryFlag = R.mipmap.flag_france;
        rateEntity8.currencyName = "法郎";
        rateEntity8.currencyCode = "FRF";
        //----9
        rateEntity9.countryFlag = R.mipmap.flag_hk;
        rateEntity9.currencyName = "港币";
        rateEntity9.currencyCode = "HKD";
        //----10
        rateEntity10.countryFlag = R.mipmap.flag_korea;
        rateEntity10.currencyName = "韩元";
        rateEntity10.currencyCode = "KER";
        //-----11
        rateEntity11.countryFlag = R.mipmap.flag_russia;
        rateEntity11.currencyName = "卢布";
        rateEntity11.currencyCode = "RUB";
        //-----12
        rateEntity12.countryFlag = R.mipmap.flag_usa;
        rateEntity12.currencyName = "美元";
        rateEntity12.currencyCode = "USD";
        //------13
        rateEntity13.countryFlag = R.mipmap.flag_japan;
        rateEntity13.currencyName = "日元";
        rateEntity13.currencyCode = "JPY";
        //----14
        rateEntity14.countryFlag = R.mipmap.flag_thai;
        rateEntity14.currencyName = "泰铢";
        rateEntity14.currencyCode = "THB";
        //---15
        rateEntity15.countryFlag = R.mipmap.flag_us;
        rateEntity15.currencyName = "英镑";
        rateEntity15.currencyCode = "GBP";


        // The order of these add calls sets the list order, whatever the variable numbering says.
        // An entity set up above but missing here does not appear in the list.
        rateEntity.add(rateEntity1);
        rateEntity.add(rateEntity2);
        rateEntity.add(rateEntity3);
        rateEntity.add(rateEntity4);
        rateEntity.add(rateEntity5);
        rateEntity.add(rateEntity6);
        rateEntity.add(rateEntity7);
        rateEntity.add(rateEntity8);
        rateEntity.add(rateEntity9);
        rateEntity.add(rateEntity10);
        rateEntity.add(rateEntity11);
        rateEntity.add(rateEntity12);
        rateEntity.add(rateEntity13);
        rateEntity.add(rateEntity14);
        rateEntity.add(rateEntity15);


    }


}
