/*
 * Holds one translation language's flag value, display name and code.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;

/**
 * 翻译语言
 */
public class TransClassEntity implements Serializable {

    public int countryFlag;
    public String langName;
    public String langCode;
}
