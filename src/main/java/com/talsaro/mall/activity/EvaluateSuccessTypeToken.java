/*
 * Subclasses Gson's TypeToken so that getType() keeps the full ArrayList<EvaluateSuccessData>
 * type, which lets Gson build EvaluateSuccessData elements from a JSON array.
 */
package com.talsaro.mall.activity;

import com.talsaro.mall.entity.EvaluateSuccessData;

import java.util.ArrayList;

class EvaluateSuccessTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<EvaluateSuccessData>>
{
	final OrderEvaluationSubmitCallback outer;
	EvaluateSuccessTypeToken(OrderEvaluationSubmitCallback o){
		super();
		outer = o;
	}
}
