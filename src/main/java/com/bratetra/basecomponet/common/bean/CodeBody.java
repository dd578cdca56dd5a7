/*
 * Serializable holder for one code string, set only by the constructor.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CodeBody implements Serializable {
    String code;

    public CodeBody(String code) {
        this.code = code;
    }
}
