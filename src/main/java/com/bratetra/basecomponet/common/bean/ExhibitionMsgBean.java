package com.bratetra.basecomponet.common.bean;

/**
 * 展会详情
 */
public class ExhibitionMsgBean  {
}
