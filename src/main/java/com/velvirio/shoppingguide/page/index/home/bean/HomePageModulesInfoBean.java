/*
 * Holds the display settings of one home-page module: title text and an int title-visibility flag,
 * background colour or image, outer margins and inner padding, a width with its unit, a height,
 * items per row, a legend image and close-button timings. It has no logic; each field has one
 * getter and one setter, so whatever the numbers mean is decided by the code that reads them. A
 * HomePageModulesListBean carries one of these as its module_info, next to the module's data list.
 */
package com.velvirio.shoppingguide.page.index.home.bean;

public class HomePageModulesInfoBean {
    /**
     * The string fields start as empty strings and the int fields as 0, so a new bean read before
     * any setter returns "" or 0 rather than null; a setter passed null still stores null.
     */
    private String title = "";                      //模块标题
    private String subtitle = "";                   //模块副标题
    /**
     * Stored as an int flag; nothing here maps its values to shown or hidden, so the caller
     * decides.
     */
    private int title_visible = 0;                 //模块标题是否可见
    private String bg_color = "";                  //模块背景颜色
    private String bg_image = "";                 //模块背景图片
    /**
     * The four margins and four paddings are independent ints with no unit or sign check; negative
     * values are stored as given.
     */
    private int margin_top = 0;                    //模块相对于整个首页的上边距
    private int margin_bottom = 0;                 //模块相对于整个首页的下边距
    private int margin_left = 0;                   //模块相对于整个首页的左边距
    private int margin_right = 0;                  //模块相对于整个首页的右边距
    private int padding_left = 0;                  //内边距left
    private int padding_right = 0;                 //内边距right
    private int padding_top = 0;                   //内边距top
    private int padding_bottom = 0;                //内边距bottom
    /**
     * width_unit only labels how module_width is measured; neither field is converted or checked
     * here.
     */
    private int width_unit = 0;                    //宽度单位
    private int module_width = 0;                  //模块的宽度，搭配单位使用
    private int module_height = 0;                 //模块高度
    /**
     * Stored as given, including 0 or negative counts; a caller that splits a row by this value
     * has to guard those cases itself.
     */
    private int row_quantity = 0;                  //模块每行显示数量
    private String logo = "";                  //图例
    /**
     * These three close-related ints have no initializer and so start at 0 by Java's default, like
     * the other int fields.
     */
    private int close_btn;                  //关闭按钮是否显示
    private int btn_interval;               //关闭间隔
    private int after_close;                //关闭后再出现间隔


    /**
     * The accessors below only read or assign one field each, with no copying, checks or side
     * effects; all getters come first, then all setters, each group in alphabetical order.
     */
    public int getAfter_close() {
        return after_close;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public int getModule_height() {
        return module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }
}
