/*
 * Turns raw response text into the requested type with fastjson, after fixing up known shapes in
 * the text. Each entry of replacements is applied to the whole string first. A List result is
 * parsed as an array of the list's element type; any other type is parsed as an object with
 * IgnoreNotMatch, after an empty "data" array is turned into an object.
 */
package com.ellatro.dryer.http;

import android.text.TextUtils;

import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.ParameterizedTypeUtil;
import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * json请求，返回实体类自定义的解析规则的解析器。
 */
public class JsonResponseParser implements ResponseParser<String> {

    // 解析前在返回内容中替换的字符串
    private static HashMap<String , String> replacements = new HashMap<String, String>();
    static {
        // A plain text replacement, so "_links" changes wherever it occurs, inside values as well
        // as in keys.
        replacements.put("_links" , "links");
        // An empty curve array becomes an empty object, so it can map onto a field that expects an
        // object.
        replacements.put("\"curve\":[]" , "\"curve\":{}");
    }

    @Override
    public void afterRequest(UriRequest request) {

    }

    @Override
    public void beforeRequest(UriRequest request) {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) {
        if (!TextUtils.isEmpty(result)){
            for (Map.Entry<String, String> entry : replacements.entrySet()) {
                result = result.replace(entry.getKey(), entry.getValue());
            }
        }
        if (resultClass == List.class) {
            // The element class is the first type argument of resultType's List.
            return com.alibaba.fastjson.JSON.parseArray(result,
                    (Class) ParameterizedTypeUtil.getParameterizedType(resultType, List.class, 0));
        }

        // An empty "data" array becomes an empty object, so it maps onto an object-typed data
        // field.
        Object response = com.alibaba.fastjson.JSON.parseObject(result.replace("\"data\":[]", "\"data\":{}"),
                resultType, Feature.IgnoreNotMatch);
        return response;
    }
}
