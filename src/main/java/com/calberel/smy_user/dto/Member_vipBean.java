/*
 * Holds the membership product response as two independent lists of plain getter/setter entities.
 * ProductList refers to its own type through combination_product, so a combination entry carries
 * its cards as further ProductList objects with the same fields. Prices travel as strings and
 * nothing here parses them. Each list stays null until it is set, so readers check before
 * indexing.
 */
package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 会员权益产品列表：可购买的会员卡 product_vip_list，以及会员广告 ad_vip_list（我的页面只取第一条的 url）。
 */
public class Member_vipBean extends BaseEntity {

    /**
     * Null until set; there is no empty default.
     */
    private List<ProductList> product_vip_list;
    private List<AdVip> ad_vip_list;

    /**
     * Returns the stored reference itself, so a caller that changes the list changes this bean.
     */
    public List<ProductList> getProduct_vip_list() {
        return product_vip_list;
    }

    public void setProduct_vip_list(List<ProductList> product_vip_list) {
        this.product_vip_list = product_vip_list;
    }

    /**
     * Returns the stored reference or null. A reader that wants the first ad's url has to handle
     * both null and an empty list.
     */
    public List<AdVip> getAd_vip_list() {
        return ad_vip_list;
    }

    public void setAd_vip_list(List<AdVip> ad_vip_list) {
        this.ad_vip_list = ad_vip_list;
    }

    /**
     * 一个会员产品。is_combination 为 1 时是组合产品：combination_product 放两张卡，点击打开 url；
     * 否则按 obj_type、id、product_no 下单。price 是原价，sell_price 是售价。
     */
    public static class ProductList extends BaseEntity {
        /**
         * id, obj_type and product_no are ints and a string copied as received; none of them is
         * checked here.
         */
        private int id;
        private int obj_type;
        private int is_combination;
        private String product_no;
        private String member_name;
        private String icon;
        private String img_url;
        private String url;
        /**
         * Both prices are plain strings, so any comparison or arithmetic needs parsing by the
         * reader, and a null or non-numeric value passes through unchanged.
         */
        private String price;
        private String sell_price;
        /**
         * Uses the same type as its owner, so each nested card has the full set of product fields,
         * including its own combination list.
         */
        private List<ProductList> combination_product;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getObj_type() {
            return obj_type;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }

        public int getIs_combination() {
            return is_combination;
        }

        public void setIs_combination(int is_combination) {
            this.is_combination = is_combination;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public List<ProductList> getCombination_product() {
            return combination_product;
        }

        public void setCombination_product(List<ProductList> combination_product) {
            this.combination_product = combination_product;
        }
    }

    /**
     * 会员广告：图片和点击打开的网页地址。
     */
    public static class AdVip extends BaseEntity {
        /**
         * img_url and url are separate strings, and nothing here checks that either one is
         * present.
         */
        private String img_url;
        private String url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
