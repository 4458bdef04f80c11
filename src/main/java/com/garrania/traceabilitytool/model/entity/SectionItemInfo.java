/*
 * One row of a sectioned list, a cell or a section header, with text, a drawable id, an indicator
 * type and its position among count cells; constructors leave type 0, which is TYPE_CELL.
 */
package com.garrania.traceabilitytool.model.entity;

public class SectionItemInfo {
    public static final int TYPE_CELL = 0;
    public static final int TYPE_SECTION = 1;
    public static final int INDICATOR_NONE = 0;
    public static final int INDICATOR_CHECKMARK = 1;
    public int type;        //类型：cell或者section
    public int indicatorType = INDICATOR_NONE;//区域指示符类型
    public int position = -1;               //cell所在的下标位置
    public int section;
    public int count = 0;                   //该区域内的cell总数

    public int drawable;
    public String itemText = "";
    public String detailText = "";
    public Object tag;                  //附加数据

    public SectionItemInfo() {
    }

    public SectionItemInfo(int drawable, String itemText, int indicatorType) {
        this.drawable = drawable;
        this.itemText = itemText;
        this.indicatorType = indicatorType;
    }

    public SectionItemInfo(int drawable, String itemText) {
        this(drawable, itemText, INDICATOR_NONE);
    }
    /*
     * 是否为区域内的最后一个条目
     */
    public boolean isLastItem() {
        return this.position == this.count - 1;
    }
}
