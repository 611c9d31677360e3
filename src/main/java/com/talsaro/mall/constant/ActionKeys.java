/*
 * Gathers intent action strings, evaluation tags and a retry count shared across the app as public
 * static fields; none is final, so any class can reassign them.
 */
package com.talsaro.mall.constant;

public class ActionKeys {
    /**
     * 火车票支付意图
     */
    public static String trainPaymentAction = "com.mx.train.payment";
    /**
     * 服务支付意图
     */
    public static String servicePaymentAction = "com.mx.service.payment";
    /**
     * Photo select, check and delete actions all use the com.evaluate prefix.
     */
    public static String selectPhotoAction = "com.evaluate.select.photo";
    public static String checkPhotoAction = "com.evaluate.check.photo";
    /**
     * These two tags tell train evaluations apart from service evaluations.
     */
    public static String trainEvaluateTag = "trainEvaluate";
    public static String serviceEvaluateTag = "serviceEvaluate";
    public static String deletePhotoAction="com.evaluate.delete.photo";
    public static String orderDetailAction="com.order.detail.operation";
    public static String orderPaymentTypeAction="com.order.payment.type";
    public static int maxRetries=4;
    public static String appointmentAllAction = "com.appointment.all";
    /**
     * 预约单
     */
    public static String reservationTag="reservation";
    /**
     * 预约单改签
     */
    public static String changeReservationTag="change_reservation";
}
