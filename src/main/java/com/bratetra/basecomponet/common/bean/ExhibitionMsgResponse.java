/*
 * Response for an exhibition listing in which Result holds exhibition items, exhibition type
 * categories and pagination. The item and pagination classes are declared deep inside
 * Result.ZhanlanListTypeBean.ResultBean, and ZhanlanListTypeBean and ResultBean also form their
 * own result, items and pagination wrapper, so the same item and page classes serve both the flat
 * Result fields and that nested shape.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 展览列表
 */
public class ExhibitionMsgResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        /**
         * Reuses the nested ItemsBean rather than a separate class, so any change to ItemsBean
         * affects both this list and ResultBean.items.
         */
        private List<Result.ZhanlanListTypeBean.ResultBean.ItemsBean> exhibition;
        private List<ExhibitionTypeBean> exhibition_type;
        /**
         * This is the same PaginationBean that ResultBean uses, and it carries only page and
         * total_pages, unlike FmPagination, which also has page_size and total.
         */
        private Result.ZhanlanListTypeBean.ResultBean.PaginationBean pagination;

        public List<Result.ZhanlanListTypeBean.ResultBean.ItemsBean> getExhibition() {
            return exhibition;
        }

        public List<ExhibitionTypeBean> getExhibition_type() {
            return exhibition_type;
        }

        public Result.ZhanlanListTypeBean.ResultBean.PaginationBean getPagination() {
            return pagination;
        }

        /**
         * Holds a ResultBean with items and pagination, mirroring the shape of Result's exhibition
         * and pagination fields one level deeper.
         */
        public static class ZhanlanListTypeBean implements Serializable {

            private ResultBean result;

            public ResultBean getResult() {
                return result;
            }

            public static class ResultBean implements Serializable {

                private List<ItemsBean> items;
                private PaginationBean pagination;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public PaginationBean getPagination() {
                    return pagination;
                }

                public static class ItemsBean implements Serializable {

                    private String id;
                    private String name;
                    private String main_pic;
                    private String country_name;
                    private String exhibition_address;
                    /**
                     * Start time, end time and time_desc are all plain strings, and nothing here
                     * parses or checks them.
                     */
                    private String start_time;
                    private String end_time;
                    private String time_desc;
                    /**
                     * Tag labels are held as a raw array, and getTag returns this same array, so
                     * writes to it change the bean.
                     */
                    private String[] tag;

                    public String getId() {
                        return id;
                    }

                    /**
                     * id is the only ItemsBean field with a setter.
                     */
                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getMain_pic() {
                        return main_pic;
                    }

                    public String getCountry_name() {
                        return country_name;
                    }

                    public String getExhibition_address() {
                        return exhibition_address;
                    }

                    public String getStart_time() {
                        return start_time;
                    }

                    public String getEnd_time() {
                        return end_time;
                    }

                    public String getTime_desc() {
                        return time_desc;
                    }

                    public String[] getTag() {
                        return tag;
                    }

                }

                public static class PaginationBean implements Serializable {

                    private int page;
                    /**
                     * Both ints default to 0 when unset, so on an empty bean page equals
                     * total_pages at 0.
                     */
                    private int total_pages;

                    public int getPage() {
                        return page;
                    }

                    public int getTotal_pages() {
                        return total_pages;
                    }

                }

            }

        }

    }

}
