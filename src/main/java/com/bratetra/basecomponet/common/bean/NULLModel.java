package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 无数据的返回
 */
public class NULLModel implements Serializable {
}
