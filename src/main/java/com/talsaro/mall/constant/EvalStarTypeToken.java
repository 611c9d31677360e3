/*
 * Gives Gson the full ArrayList<EvaluateGradle> type so the list deserializes with its element
 * type.
 */
package com.talsaro.mall.constant;

import com.google.gson.reflect.TypeToken;
import com.talsaro.mall.entity.EvaluateGradle;

import java.util.ArrayList;

class EvalStarTypeToken extends TypeToken<ArrayList<EvaluateGradle>> {
}
