/*
 * Models a page of records as a list of entries, each with an id, video items (datatime, picture)
 * and hash items (orcode). No field carries a serialized-name annotation, so each field name must
 * equal its JSON key.
 */
package com.garrania.traceabilitytool.ui.adapter;

import java.util.List;

/**
 * One page of the user's uploaded records (/chain_list), parsed from the untyped data.
 */
public class ChainListData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        /**
         * The underscore matches the key name; renaming the field stops it from being filled.
         */
        private List<VideoArrBean> video_arr;
        private List<HashlistBean> hashlist;

        public String getId() {
            return id;
        }

        public List<VideoArrBean> getVideo_arr() {
            return video_arr;
        }

        public List<HashlistBean> getHashlist() {
            return hashlist;
        }

        public static class VideoArrBean {

            private String datatime;
            private String picture;

            public String getDatatime() {
                return datatime;
            }

            public String getPicture() {
                return picture;
            }
        }

        public static class HashlistBean {

            private String orcode;

            public String getOrcode() {
                return orcode;
            }
        }
    }
}
