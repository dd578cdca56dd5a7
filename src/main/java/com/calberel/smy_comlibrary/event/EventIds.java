/*
 * Declares integer ids for events exchanged between screens, each group offset from its own base
 * so ids from different features stay apart, plus string tags naming fragments.
 */
package com.calberel.smy_comlibrary.event;

public interface EventIds {
    /**
     * Bases are at least 10000 apart, leaving room for up to 9999 ids per group before one range
     * runs into the next.
     */
    int MAIN_EVENT_ID = 10000 ;//coment MainActivity
    int Dest_EVENT_ID = 50000 ;//coment DestFragment
    int User_EVENT_ID = 40000 ;//coment UserFragment

    int Common_EVENT_ID = 30000 ;




//    MainActivity
    interface App{
        /**
         * Ids are base plus a running offset, so WALLET_HT_SUCCESS is 10001 and logOut is 10014; a
         * new id takes the next unused offset.
         */
        int WALLET_HT_SUCCESS = MAIN_EVENT_ID +1;//wallet页面test_event test_event
        int WALLET_SHOWDIALOG = MAIN_EVENT_ID +2;//wallet页面
        int WALLET_PLLB = MAIN_EVENT_ID +3;//ListenBlockActivity
        int HZPLHF = MAIN_EVENT_ID +4;//页面onresume刷新
        int HZPLHFREF = MAIN_EVENT_ID +5;//页面onresume刷新
        int SYrefresh = MAIN_EVENT_ID +6;//wallet页面test_event
        int GJPrefresh = MAIN_EVENT_ID +7;//wallet页面
        int shareJJ = MAIN_EVENT_ID +8;//wallet页面Registerfragment分享跳转
        int PLREF_UPD = MAIN_EVENT_ID +9;//PlayActivity
        int REF = MAIN_EVENT_ID +10;//discussFragment
        int ToppingListen = MAIN_EVENT_ID +11;//wallet页面
        int Topping = MAIN_EVENT_ID +12;//wallet页面
        int ToppingCheck = MAIN_EVENT_ID +13;//wallet页面
        int logOut = MAIN_EVENT_ID +14;//wallet页面
    }

    //    Dest
    interface Dest{
        int UPDWIDTH = Dest_EVENT_ID +1;//coment DestFragment
    }

    //    User
    interface User{
        /**
         * USERINFOREF resolves to 40001 and CouponActivity to 40003.
         */
        int USERINFOREF = User_EVENT_ID +1;//coment UidFragment
        int CITY_SELECT = User_EVENT_ID +2;//OrderCityActivity
        int CouponActivity = User_EVENT_ID +3;//CouponActivity
    }



    String SchoolFragment = "SchoolFragment";
    String ExplainFragment = "ExplainFragment";
    String VideoFragment = "VideoFragment";
    String FmFragment = "FmFragment";
    String RecommendFragment = "RecommendFragment";
    String MuseumFragment = "MuseumFragment";
}
