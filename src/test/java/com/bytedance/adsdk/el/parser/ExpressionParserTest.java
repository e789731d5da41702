/*
 * Tests that parse an expression with ExpressionParser.parse and evaluate it against a
 * ValueContext built from a fixed JSON string. They are grouped by rule: operands and paths,
 * arithmetic, comparison, logic, ternary, method calls and malformed input.
 */
package com.bytedance.adsdk.el.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bytedance.adsdk.el.parser.node.MethodResult;
import com.bytedance.adsdk.expression.error.ExpressionParseException;

import org.junit.Test;

import value.ValueContext;

/**
 * Parse and evaluate, grouped by rule family.
 */
public class ExpressionParserTest {
    /**
     * The fixture uses single quotes. "s" holds a JSON string that paths can read into, and
     * "trueish" is the number 1, kept as 1 rather than turned into true.
     */
    private static final String JSON = "{'count':5,'name':'Bob','user':{'name':'Ann'},'list':[{'id':7},{'id':8}],"
            + "'s':'{\"x\":9}','n':null,'f':1.1,'a':true,'b':false,'c':false,'trueish':1}";

    /**
     * Each call parses afresh, so one expression's result never depends on another's.
     */
    private static Object eval(String expression) throws Exception {
        return ExpressionParser.parse(expression).evaluate(new ValueContext(JSON));
    }

    @Test
    public void operandRuleReadsQuotesKeywordsAndPaths() throws Exception {
        assertEquals("Ann!", eval("user.name + \"!\""));
        assertEquals(true, eval("TRUE"));
        assertEquals(1, eval("trueish"));
        assertEquals(9, eval("s.x"));
        assertEquals(8, eval("list[1].id"));
        assertEquals(true, eval("n == null"));
        // A missing path makes the whole sum null rather than failing.
        assertNull(eval("missing + 1"));
        // A literal beyond the int range comes back as a Long.
        assertEquals(3000000000L, eval("3000000000"));
    }

    @Test
    public void arithmeticRulesKeepPrecedenceOrderAndWidth() throws Exception {
        assertEquals(7, eval("1+2*3"));
        assertEquals(3, eval("10 - 4 - 3"));
        assertEquals(2, eval("12 / 3 / 2"));
        // Two ints divide as ints, 7/2 = 3, while a double operand gives 3.5 on the next line.
        assertEquals(3, eval("7/2"));
        assertEquals(3.5, eval("7.0/2"));
        // Int overflow widens to long: 2147483647 + 1 = 2147483648L.
        assertEquals(2147483648L, eval("2147483647 + 1"));
        assertEquals(3, eval("1 - -2"));
        // (2+3)*4 = 20 and 20 % 7 = 6, so * and % apply left to right at equal precedence.
        assertEquals(6, eval("(2+3)*4 % 7"));
        assertEquals("a1", eval("'a'+1"));
    }

    @Test
    public void comparisonRulesCompareAcrossNumberTypes() throws Exception {
        assertEquals(true, eval("count >= 5"));
        assertEquals(false, eval("count <= 4"));
        // < binds tighter than ==, so this reads (count < 6) == true.
        assertEquals(true, eval("count < 6 == true"));
        // Numbers compare by value across types, so int 5 equals double 5.0.
        assertEquals(true, eval("5 == 5.0"));
        assertEquals(true, eval("f == 1.1"));
        assertEquals(false, eval("f < 1.1"));
        assertEquals(false, eval("count != 5"));
    }

    @Test
    public void logicRulesBindAndTighterThanOr() throws Exception {
        // && binds first: true || (false && false) is true, whereas the other grouping would give
        // false.
        assertEquals(true, eval("true || false && false"));
        // A missing value counts as false, so its negation is true.
        assertEquals(true, eval("!missing"));
        assertEquals(false, eval("!(a || b)"));
        assertEquals(false, eval("null && true"));
    }

    @Test
    public void ternaryNestsToTheRight() throws Exception {
        // Nested to the right with count 5: 5 > 9 fails, 5 > 3 holds, so the result is "b".
        assertEquals("b", eval("count > 9 ? 'a' : count > 3 ? 'b' : 'c'"));
        assertEquals(2, eval("(count > 3 ? 1 : 5) + 1"));
    }

    @Test
    public void methodRuleCollectsEvaluatedArguments() throws Exception {
        // Functions the context doesn't define evaluate to a MethodResult carrying the name and
        // the already evaluated arguments: count + 1 = 6, "x" and the nested result of g().
        MethodResult call = (MethodResult) eval("f(count + 1, 'x', g())");
        assertEquals("f", call.getMethodName());
        assertEquals(6, call.getArgs()[0]);
        assertEquals("x", call.getArgs()[1]);
        assertArrayEquals(new Object[0], ((MethodResult) call.getArgs()[2]).getArgs());
    }

    @Test
    public void malformedExpressionsRaiseTheParseException() {
        // Each string must fail inside parse itself, before any evaluation.
        for (String bad : new String[]{"1 +", "(1", "f(1,", "1 ! 2", "a b", "'abc", "1 = 2", "", "1 ? 2"}) {
            try {
                ExpressionParser.parse(bad);
                fail(bad);
            } catch (ExpressionParseException expected) {
                // the parser's own exception, whatever failed underneath
            }
        }
    }
}
