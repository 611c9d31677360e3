/*
 * Serializable star grade and its description, held as strings and read through getters.
 */
package com.talsaro.mall.entity;

import java.io.Serializable;

/**
 * @USE 评价星级及其描述，缓存在 gradle.dat
 */
public class EvaluateGradle implements Serializable {
    private String grade;
    private String description;

    public String getGrade() {
        return grade;
    }

    public String getDescription() {
        return description;
    }
}
