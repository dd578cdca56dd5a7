/*
 * Read-only plant recognition result. name and desc describe the match, reference_url and
 * detail_url are links, and share_info holds a ShareInfoAll.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 植物识别结果
 */
public class RecognizePlantResultBean implements Serializable {

    private String name;
    private String desc;
    private String reference_url;
    private String detail_url;
    private ShareInfoAll share_info;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getReference_url() {
        return reference_url;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

}
