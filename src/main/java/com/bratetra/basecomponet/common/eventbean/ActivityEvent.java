/*
 * Event carrying a navigation request: an action and a target activity set by the constructor, six
 * string parameters, one boolean and an arbitrary object. The getters for param1 through param5
 * turn null or empty into "-1", while param6, the boolean and the object come back exactly as
 * stored.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:碎片or窗口跳转事件
 */
public class ActivityEvent {


    /**
     * These fields start as empty strings, so a new event reports "-1" for params 1–5 until a
     * setter stores something non-empty.
     */
    private String action = "";
    private String activity = "";
    private String param1 = "";
    private String param2 = "";
    private String param3 = "";
    private String param4 = "";
    private String param5 = "";
    private String param6 = "";
    private boolean param7 = false;
    private Object object;

    public ActivityEvent(String action, String activity) {
        this.action = action;
        this.activity = activity;
    }


    public boolean getParam7() {
        return param7;
    }

    public void setParam7(boolean param7) {
        this.param7 = param7;
    }

    public String getParam6() {
        // Unlike params 1–5, this getter applies no default, so setParam6(null) makes it return
        // null.
        return param6;
    }

    public void setParam6(String param6) {
        this.param6 = param6;
    }

    public String getParam5() {
        // A value set to null or "" reads back as "-1", so callers cannot tell an unset value from
        // an explicit "-1". For example, setParam5("") followed by getParam5() yields "-1".
        return param5 == null || param5.equals("") ? "-1" : param5;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    public String getParam3() {
        return param3 == null || param3.equals("") ? "-1" : param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getParam4() {
        return param4 == null || param4.equals("") ? "-1" : param4;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public String getParam1() {
        return param1 == null || param1.equals("") ? "-1" : param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2 == null || param2.equals("") ? "-1" : param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
