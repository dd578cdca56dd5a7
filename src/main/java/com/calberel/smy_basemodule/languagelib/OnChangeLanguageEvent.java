/*
 * Wraps a single int language code in a public, mutable field.
 */
package com.calberel.smy_basemodule.languagelib;

public class OnChangeLanguageEvent {
    public OnChangeLanguageEvent(int languageType){
        this.languageType = languageType;
    }

    public int languageType;
}
