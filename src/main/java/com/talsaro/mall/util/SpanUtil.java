/*
 * Helpers that apply a colour, absolute size or strikethrough span to a string and set it straight
 * into a TextView, plus a helper that pads short strings in the middle. The colour and size
 * helpers clamp negative bounds to 0 but leave other bounds to the span API.
 */
package com.talsaro.mall.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.talsaro.mall.R;

public class SpanUtil {

    // 设置指定范围文字的颜色后显示
    public static void setColorSpan(TextView textView, String wholeStr, int start, int end, int color) {
        int fixStart;
        int fixEnd;
        // Only negatives are clamped; an end beyond wholeStr.length() or below start is passed to
        // setSpan unchanged.
        if (start < 0) {
            fixStart = 0;
        } else {
            fixStart = start;
        }
        if (end < 0) {
            fixEnd = 0;
        } else {
            fixEnd = end;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(wholeStr);
        // 设置指定位置文字的颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), color)), fixStart, fixEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    // 设置指定范围文字的大小后显示
    public static void setSizeSpan(TextView textView, String wholeStr, int start, int end, int size) {
        int fixStart;
        int fixEnd;
        if (start < 0) {
            fixStart = 0;
        } else {
            fixStart = start;
        }
        if (end < 0) {
            fixEnd = 0;
        } else {
            fixEnd = end;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(wholeStr);
        // 设置指定位置文字的大小
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(textView.getContext(), size)), fixStart, fixEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setStrikethrough(TextView textView, String str) {
        SpannableString spannableString = new SpannableString(str);
        //设置中划线
        spannableString.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    // 字符串不足指定长度时，在中间补空格
    public static String padCenter(Context context, String str, int length) {
        int strLen = str.length();
        StringBuilder builder = new StringBuilder();
        if (strLen < length) {
            int index = strLen / 2;
            int number = length - strLen;
            builder.append(str.substring(0, index));
            for (int i = 0; i < number; i++) {
                builder.append(context.getString(R.string.space_str));
            }
            builder.append(str.substring(index));
        } else {
            builder.append(str);
        }
        return builder.toString();
    }

}
