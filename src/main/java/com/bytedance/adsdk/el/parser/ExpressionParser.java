/*
 * Turns an expression string into a node tree once, then evaluates that tree against caller data.
 * The static initializer links a fixed list of rules into one chain. The constructor runs that
 * chain repeatedly over the text, collecting nodes in a deque, and hands them to NodeUtils.build,
 * which yields the root. A returned instance is therefore fully built, and evaluate only walks the
 * stored root.
 */
package com.bytedance.adsdk.el.parser;

import com.bytedance.adsdk.expression.error.ExpressionParseException;
import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.rule.RuleChain;
import com.bytedance.adsdk.expression.parser.rule.impl.AndRule;
import com.bytedance.adsdk.expression.parser.rule.impl.DivisionRule;
import com.bytedance.adsdk.expression.parser.rule.impl.EqualityRule;
import com.bytedance.adsdk.expression.parser.rule.impl.GreaterEqualRule;
import com.bytedance.adsdk.expression.parser.rule.impl.KeywordRule;
import com.bytedance.adsdk.expression.parser.rule.impl.LessRule;
import com.bytedance.adsdk.expression.parser.rule.impl.MethodRule;
import com.bytedance.adsdk.expression.parser.rule.impl.OrRule;
import com.bytedance.adsdk.expression.parser.rule.impl.Rule;
import com.bytedance.adsdk.expression.parser.rule.impl.SpacingRule;
import com.bytedance.adsdk.expression.parser.util.NodeUtils;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import value.ValueContext;

public class ExpressionParser {
    private Node rootNode;
    /**
     * Working deque the rules fill while parsing; it is set to null once the tree is built, since
     * evaluation never reads it.
     */
    private Deque<Node> nodeStack = new LinkedList<>();
    private final RuleChain rules;
    private String expression;

    private static final RuleChain DEFAULT_RULES;

    static {
        Rule[] rules = new Rule[]{
                new MethodRule(),
                new EqualityRule(),
                new LessRule(),
                new AndRule(),
                new GreaterEqualRule(),
                new DivisionRule(),
                new KeywordRule(),
                new OrRule(),
                new SpacingRule()
        };
        // Terminal link of the chain: it consumes nothing and returns the start position
        // unchanged, which buildTree reads as no rule matching.
        RuleChain chain = new RuleChain() {
            @Override
            public int consume(String text, int start, Deque<Node> nodeStack) {
                return start;
            }
        };
        // Wrapping from the last rule backwards leaves the first array entry outermost, so
        // MethodRule is tried first and SpacingRule last. Each rule receives the remainder of the
        // chain as its final argument.
        for (int i = rules.length - 1; i > -1; i--) {
            final Rule rule = rules[i];
            final RuleChain finalChain = chain;
            chain = new RuleChain() {
                @Override
                public int consume(String str, int startPosition, Deque<Node> nodeStack) {
                    return rule.consume(str, startPosition, nodeStack, finalChain);
                }
            };
        }
        DEFAULT_RULES = chain;
    }

    private ExpressionParser(String expression, RuleChain rules) {
        this.rules = rules;
        this.expression = expression;
        // Any failure while building, including the unrecognized-character error, reaches callers
        // as ExpressionParseException carrying the full expression.
        try {
            buildTree();
        } catch (Exception e) {
            throw new ExpressionParseException(expression, e);
        }
    }

    /**
     * 解析字符串并创建一个新的解析器
     */
    public static ExpressionParser parse(String expression) {
        return new ExpressionParser(expression, DEFAULT_RULES);
    }

    private void buildTree() {
        int idx = 0;
        int index;
        final int end = expression.length();
        while (idx < end) {
            index = rules.consume(expression, idx, nodeStack);
            // Each pass must advance. An unchanged index means no rule accepted the text at idx,
            // and the message shows the prefix consumed before it.
            if (index == idx) {
                throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:"
                        + expression.substring(0, idx));
            }
            idx = index;
        }
        // 将解析得到的节点逐个取出放入集合，然后再去做关联
        ArrayList<Node> nodes = new ArrayList<>();
        Node cNode = null;
        // Draining from the head while inserting at index 0 reverses the deque, so the node at its
        // head ends up last in the list.
        while ((cNode = nodeStack.pollFirst()) != null) {
            nodes.add(0, cNode);
        }
        rootNode = NodeUtils.build(nodes, expression, idx);
        nodeStack = null;
    }

    /**
     * 执行解析完成后的表达式
     */
    public <T> T evaluate(ValueContext valueContext) {
        // Wraps the single context under "default_key", the only key VariableNode reads.
        Map<String, ValueContext> map = new HashMap<String, ValueContext>();
        map.put("default_key", valueContext);
        return evaluate(map);
    }

    /**
     * 执行解析完成后的表达式
     *
     * @param map 需要计算的表达式依赖的数据
     */
    @SuppressWarnings("unchecked")
    public <T> T evaluate(Map<String, ValueContext> map) {
        return (T) rootNode.evaluate(map);
    }
}
