/*
 * A recursive-descent parser over the tokens the rules produced, with one builder per build call
 * that holds the read cursor pos. ternary is the top level and calls binary(1). binary climbs one
 * priority level per call up to TIGHTEST and then calls unary, collecting left-associative chains
 * of operators at each level. unary handles prefix "!" and "-", parentheses, calls and plain
 * values. accept and expect step over structural tokens, and problem builds the error from the
 * tokens not yet read.
 */
package com.bytedance.adsdk.expression.parser.util;

import com.bytedance.adsdk.expression.error.ProblemAreaException;
import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.node.impl.AndNode;
import com.bytedance.adsdk.expression.parser.node.impl.DivisionNode;
import com.bytedance.adsdk.expression.parser.node.impl.EqualNode;
import com.bytedance.adsdk.expression.parser.node.impl.GreaterEqualNode;
import com.bytedance.adsdk.expression.parser.node.impl.GreaterNode;
import com.bytedance.adsdk.expression.parser.node.impl.KeywordNode;
import com.bytedance.adsdk.expression.parser.node.impl.LessEqualNode;
import com.bytedance.adsdk.expression.parser.node.impl.LessNode;
import com.bytedance.adsdk.expression.parser.node.impl.MethodNode;
import com.bytedance.adsdk.expression.parser.node.impl.MinusNode;
import com.bytedance.adsdk.expression.parser.node.impl.ModNode;
import com.bytedance.adsdk.expression.parser.node.impl.MultiplyNode;
import com.bytedance.adsdk.expression.parser.node.impl.NotEqualNode;
import com.bytedance.adsdk.expression.parser.node.impl.NumberNode;
import com.bytedance.adsdk.expression.parser.node.impl.OperatorNode;
import com.bytedance.adsdk.expression.parser.node.impl.OrNode;
import com.bytedance.adsdk.expression.parser.node.impl.PlusNode;
import com.bytedance.adsdk.expression.parser.node.impl.SymbolNode;
import com.bytedance.adsdk.expression.parser.node.impl.TernaryNode;
import com.bytedance.adsdk.expression.parser.node.impl.TokenNode;
import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.type.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Links the tokens, in source order, into one tree. From the loosest binding: ?:, ||, &&,
 * == !=, < <= > >=, + -, * / %, then the unary ! and -, parentheses, calls and values.
 */
public final class NodeUtils {
    /**
     * Matches the tightest binary priority in OperatorType, held by * / %. Levels above it fall
     * through to unary, so a tighter operator level would need this raised.
     */
    private static final int TIGHTEST = 6;
    private final List<Node> tokens;
    private final String expression;
    private final int end;
    /**
     * Moves only forward, except for the single step back in unary before throwing.
     */
    private int pos;

    private NodeUtils(List<Node> tokens, String expression, int end) {
        this.tokens = tokens;
        this.expression = expression;
        this.end = end;
    }

    /**
     * Throws ProblemAreaException when a token is missing or left over.
     */
    public static Node build(List<Node> tokens, String expression, int end) {
        NodeUtils builder = new NodeUtils(tokens, expression, end);
        Node root = builder.ternary();
        // For tokens from "1 2", ternary returns the 1 with pos at 1, so the leftover 2 is
        // reported.
        if (builder.pos < tokens.size()) {
            throw builder.problem();
        }
        return root;
    }

    /**
     * Only Boolean true is true; null and every other value count as false.
     */
    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    private Node ternary() {
        // The condition is parsed at binary(1), so "a || b ? c : d" tests the whole (a || b).
        Node condition = binary(1);
        if (!accept(TokenType.QUESTION)) {
            return condition;
        }
        TernaryNode node = new TernaryNode();
        node.setCondition(condition);
        node.setTrueNode(ternary());
        expect(TokenType.COLON);
        // Both branches recurse into ternary, so "a ? b : c ? d : e" nests to the right as a ? b :
        // (c ? d : e).
        node.setFalseNode(ternary());
        return node;
    }

    private Node binary(int priority) {
        if (priority > TIGHTEST) {
            return unary();
        }
        Node left = binary(priority + 1);
        // NOT has priority 0 and never matches a level, so it ends a chain here. A looser operator
        // also ends the level and is taken by a caller's loop. For "1 - 2 - 3" at level 5 the loop
        // builds (1 - 2) - 3 = -4.
        while (pos < tokens.size() && tokens.get(pos) instanceof SymbolNode
                && ((OperatorType) tokens.get(pos).getType()).priority() == priority) {
            OperatorNode node = operator((OperatorType) tokens.get(pos++).getType());
            node.setLeft(left);
            // The right operand is parsed one level tighter, so "1 + 2 * 3" becomes 1 + (2 * 3) =
            // 7.
            node.setRight(binary(priority + 1));
            left = node;
        }
        return left;
    }

    private Node unary() {
        if (pos >= tokens.size()) {
            // Reached when input runs out, as in "1 +"; problem then reports "end at" with end.
            throw problem();
        }
        Node token = tokens.get(pos++);
        // Prefix operators bind tighter than every binary one, so "!a == b" is (a != true) == b
        // and "!!x" nests twice.
        if (token.getType() == OperatorType.NOT) {
            // !x is read as x != true.
            NotEqualNode node = new NotEqualNode();
            node.setLeft(unary());
            node.setRight(new KeywordNode("true"));
            return node;
        }
        // "-2 * 3" becomes (0 - 2) * 3 = -6, since the minus only takes the next unary operand.
        if (token.getType() == OperatorType.MINUS) {
            // -x is read as 0 - x.
            MinusNode node = new MinusNode();
            node.setLeft(new NumberNode("0"));
            node.setRight(unary());
            return node;
        }
        if (token.getType() == TokenType.LEFT_PAREN) {
            // Parentheses restart at ternary, so "(a ? b : c) + 1" groups the whole conditional.
            Node inner = ternary();
            expect(TokenType.RIGHT_PAREN);
            return inner;
        }
        // Each argument is a full ternary, separated by commas: "f()" gets an empty array and
        // "f(1, 2)" gets two.
        if (token instanceof MethodNode) {
            expect(TokenType.LEFT_PAREN);
            List<Node> arguments = new ArrayList<>();
            if (!accept(TokenType.RIGHT_PAREN)) {
                do {
                    arguments.add(ternary());
                } while (accept(TokenType.COMMA));
                expect(TokenType.RIGHT_PAREN);
            }
            ((MethodNode) token).setArguments(arguments.toArray(new Node[0]));
            return token;
        }
        if (token instanceof SymbolNode || token instanceof TokenNode) {
            // An operator or structural token where a value belongs, as in "1 + * 2" or a leading
            // ")". Stepping back makes the reported area start at that token.
            pos--;
            throw problem();
        }
        // Numbers, strings, keywords and variables are their own leaves.
        return token;
    }

    private static OperatorNode operator(OperatorType type) {
        switch (type) {
            case DOUBLE_BAR: return new OrNode();
            case DOUBLE_AMP: return new AndNode();
            case EQ: return new EqualNode();
            case NOT_EQ: return new NotEqualNode();
            case LT: return new LessNode();
            case LT_EQ: return new LessEqualNode();
            case GT: return new GreaterNode();
            case GT_EQ: return new GreaterEqualNode();
            case PLUS: return new PlusNode();
            case MINUS: return new MinusNode();
            case MULTI: return new MultiplyNode();
            case DIVISION: return new DivisionNode();
            // Only MOD reaches the default: binary never passes NOT, and every other operator has
            // its own case.
            default: return new ModNode();
        }
    }

    private boolean accept(TokenType type) {
        // accept moves pos only on a match and does nothing at the end of the tokens.
        if (pos < tokens.size() && tokens.get(pos).getType() == type) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(TokenType type) {
        if (!accept(type)) {
            throw problem();
        }
    }

    private ProblemAreaException problem() {
        StringBuilder area = new StringBuilder();
        for (int i = pos; i < tokens.size(); i++) {
            area.append(tokens.get(i).toExpressionString());
        }
        // The area is the concatenated expression text of the unread tokens. It is empty only when
        // parsing ran past the end, and then "end at" with end is reported instead.
        return new ProblemAreaException(expression, area.length() > 0 ? area.toString() : "end at " + end);
    }
}
