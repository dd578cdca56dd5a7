/*
 * Holds a single OnCountOrderListener; each setListener call replaces the previous one.
 */
package com.calberel.smy_basemodule.manager;

public class WeixinPayManager {
    private OnCountOrderListener listener;

    public void setListener( OnCountOrderListener listener)
    {
        this.listener = listener;
    }

    public interface OnCountOrderListener
    {
        public void 	onFail();
    }
}
