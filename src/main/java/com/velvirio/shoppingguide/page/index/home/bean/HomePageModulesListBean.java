/*
 * Describes one home-page module: its display settings, a name, a type string and the list of
 * HomePageModulesDataBean items it shows. The four fields have no defaults, so each reads null
 * until its setter runs.
 */
package com.velvirio.shoppingguide.page.index.home.bean;

import java.util.List;

public class HomePageModulesListBean {
    private HomePageModulesInfoBean module_info;
    private String module_name;
    private String module_type; //模块类型
    private List<HomePageModulesDataBean> module_data;

    /**
     * Returns the stored list itself, so changes made through it show in this bean.
     */
    public List<HomePageModulesDataBean> getModule_data() {
        return module_data;
    }

    public HomePageModulesInfoBean getModule_info() {
        return module_info;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_data(List<HomePageModulesDataBean> module_data) {
        this.module_data = module_data;
    }

    public void setModule_info(HomePageModulesInfoBean module_info) {
        this.module_info = module_info;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
}
