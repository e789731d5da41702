/*
 * Plain holder for a method call's name and its already evaluated arguments, which
 * MethodNode.evaluate fills and returns instead of invoking anything; toString prints the
 * arguments with Arrays.toString.
 */
package com.bytedance.adsdk.el.parser.node;

import java.util.Arrays;

public class MethodResult {
    private String methodName;
    private Object[] args;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String s) {
        methodName = s;
    }

    public void setArgs(Object[] objects) {

        args = objects;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return "MethodResult{" +
                "methodName='" + methodName + '\'' +
                ", args=" + Arrays.toString(args) +
                '}';
    }
}
