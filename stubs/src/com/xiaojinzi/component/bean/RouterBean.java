// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// one row of a generated route table: the page class and the names of its page interceptors.
package com.xiaojinzi.component.bean;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class RouterBean {

    private String desc;
    private Class<? extends Activity> targetClass;
    private List<String> pageInterceptors = new ArrayList<>(0);

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
    }

    public List<String> getPageInterceptors() {
        return pageInterceptors;
    }

    public void setPageInterceptors(List<String> pageInterceptors) {
        this.pageInterceptors = pageInterceptors == null ? new ArrayList<>(0) : pageInterceptors;
    }
}
