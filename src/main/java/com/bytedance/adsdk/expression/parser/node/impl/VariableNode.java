/*
 * Reads a dotted path such as user.tags[2].name from the caller's data. evaluate takes the context
 * stored under "default_key", and resolve splits the path on dots. resolvePath then walks one
 * segment at a time, looking each segment up in the current context and descending into the
 * result.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import android.text.TextUtils;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.ValueType;

import java.util.Map;

import value.IndexedValue;
import value.InvalidValueException;
import value.ValueContext;

public class VariableNode implements Node {

    /**
     * 变量数据
     */
    private final String literals;

    public VariableNode(String literals) {
        this.literals = literals;
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        // A null or empty map, or one without "default_key", ends as null; other keys in the map
        // are ignored.
        if (null == map || map.size() <= 0) return null;
        ValueContext context = map.get("default_key");
        Object value = resolve(literals, context);
        // The context's EMPTY marker is turned into null, so callers see a single form of absent
        // value.
        if (value == ValueContext.EMPTY) {
            return null;
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VariableNode [");
        builder.append("literals=").append(literals);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public NodeType getType() {
        return ValueType.VARIABLE;
    }

    /**
     * 从路径的字符串和数据源中获取最终的数据
     *
     * @param path           数据路径
     * @param valueContext 数据源
     * @return 数据路径中对应的值
     */
    public Object resolve(String path, ValueContext valueContext) {
        if (TextUtils.isEmpty(path)) return null;
        // For user.tags[2].name the slices are user, tags[2] and name. String.split drops trailing
        // empty pieces, so "a." gives just a.
        String[] pathSlices = path.split("\\.");
        return resolvePath(pathSlices, 0, valueContext);
    }

    /**
     * 从路径简单剖析中和数据源中，解析出最终的值
     *
     * @param path         路径剖析
     * @param index        当前剖析的下标
     * @param valueContext 数据源
     * @return 数据路径中对应的值
     */
    private Object resolvePath(String[] path, int index, ValueContext valueContext) {
        if (null == path || path.length <= 0 || index >= path.length || null == valueContext) return null;
        String key = path[index];
        Object value = null;
        int startLabel = key.indexOf("[");
        int closeLabel = key.indexOf("]");
        // A segment such as tags[2] means field tags, item 2. The item is fetched only if the
        // field is an IndexedValue; otherwise the value stays null.
        if (startLabel >= 0 && closeLabel >= 0 && startLabel <= closeLabel) {
            String fieldName = key.substring(0, startLabel);
            int subscript = -1;
            try {
                // A non-numeric or empty subscript, as in tags[x] or tags[], abandons the whole
                // lookup with null.
                subscript = Integer.parseInt(key.substring(startLabel + 1, closeLabel));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
            Object data = valueContext.lookup(fieldName);
            if (data instanceof IndexedValue) {
                value = ((IndexedValue) data).itemAt(subscript);
            }
        } else {
            value = valueContext.lookup(key);
        }
        // 路径剖析出的最后一个字符串
        if (index == path.length - 1) {
            return value;
        }
        // An intermediate String is handed to the ValueContext constructor, and the walk continues
        // inside the new context. If that constructor throws InvalidValueException, the raw string
        // is returned even though segments remain.
        if (value instanceof String) {
            try {
                valueContext = new ValueContext((String) value);
            } catch (InvalidValueException e) {
                e.printStackTrace();
                return value;
            }
            return resolvePath(path, index + 1, valueContext);
        }
        if (value instanceof ValueContext) {
            return resolvePath(path, index + 1, (ValueContext) value);
        }

        // Any other intermediate value, including null, cannot be descended into, so the path
        // resolves to null.
        return null;
    }

    @Override
    public String toExpressionString() {
        return literals;
    }

}
