/*
 * Stores the web service given at construction in a final field and offers nothing else.
 */
package com.calberel.project.reponsitory;

import com.calberel.project.webservice.MainWebService;

/**
 * 主页面的数据仓库。MainWebService 目前没有接口，主页面的数据都走 ComRepository，这里只持有服务。
 */
public class MainRepository {

  private final MainWebService mWebService;

  public MainRepository(MainWebService webService) {
    this.mWebService = webService;
  }
}
