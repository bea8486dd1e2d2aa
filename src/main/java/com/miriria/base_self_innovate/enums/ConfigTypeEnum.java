/*
 * Defines the two startup configuration kinds, each with a numeric code (1 or 2) and a
 * description. getType(int) returns the matching constant, or null for any other code, and valid
 * reports whether a code is one of the two.
 */
package com.miriria.base_self_innovate.enums;

/**
 * @describe 进入初始化数据
 */

public enum ConfigTypeEnum {
    UPDATE_TYPE(1,"强更包初始化"),
    FUNCTION_TYPE(2,"功能包初始化");

    private int type;

    private String desc;

    ConfigTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
    public static ConfigTypeEnum getType(int type) {
        for (ConfigTypeEnum typeEnum : ConfigTypeEnum.values()) {
            if (type == typeEnum.getType()) {
                return typeEnum;
            }
        }
        return null;
    }
    public static boolean valid(int type) {
        for (ConfigTypeEnum typeEnum : ConfigTypeEnum.values()) {
            if (type == typeEnum.getType()) {
                return true;
            }
        }
        return false;
    }
    public int getType() {
        return type;
    }
}
