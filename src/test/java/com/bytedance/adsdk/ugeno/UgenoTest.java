/*
 * Robolectric tests, on SDK 35 with a plain Application, of template evaluation, the JSON helpers,
 * the delay, repeat and slide triggers, and the event chain. recorder is an ActionDispatcher that
 * appends each request it is handed to dispatched, so tests count the requests and check them by
 * identity. Triggers are driven by advancing the main looper by exact amounts.
 */
package com.bytedance.adsdk.ugeno;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.adsdk.ugeno.component.UiComponent;
import com.bytedance.adsdk.ugeno.core.ActionData;
import com.bytedance.adsdk.ugeno.core.ActionDispatcher;
import com.bytedance.adsdk.ugeno.core.chain.EventChainHandler;
import com.bytedance.adsdk.ugeno.core.trigger.DelayTrigger;
import com.bytedance.adsdk.ugeno.core.trigger.RepeatTimer;
import com.bytedance.adsdk.ugeno.core.trigger.SlideGestureDetector;
import com.bytedance.adsdk.ugeno.el.ElExpressionEvaluator;
import com.bytedance.adsdk.ugeno.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import json.JsonData;

/**
 * Templates, JSON helpers, triggers and the event chain, on Android's looper and views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UgenoTest {
    /**
     * JUnit creates a new instance per test, so this list starts empty in every test.
     */
    private final List<ActionData> dispatched = new ArrayList<>();
    private final ActionDispatcher recorder = (request, host, callback) -> dispatched.add(request);

    private static ActionData action(String json) throws Exception {
        return new ActionData(new JsonData(json));
    }

    /**
     * A component named "root" with a fresh view, the given bind data and no parent.
     */
    private static UiComponent component(String bindJson) throws Exception {
        return new UiComponent("root", new View(RuntimeEnvironment.getApplication()), new JsonData(bindJson), null);
    }

    @Test
    public void templatesEvaluateOnlyWhenWrappedWhole() throws Exception {
        JsonData data = new JsonData("{'user':{'name':'Bob'},'delay':500,'s':'{\"k\":\"v\"}'}");
        // Only a string that is a single ${...} from end to end is evaluated, and the result comes
        // back as a string, as "1000" shows.
        assertEquals("Bob", ElExpressionEvaluator.evaluateExpression("${user.name}", data));
        assertEquals("1000", ElExpressionEvaluator.evaluateExpression("${delay * 2}", data));
        // getJsonValue reads a key out of a JSON string and returns the third argument when the
        // key is absent.
        assertEquals("v", ElExpressionEvaluator.evaluateExpression("${getJsonValue(s, 'k', 'd')}", data));
        assertEquals("d", ElExpressionEvaluator.evaluateExpression("${getJsonValue(s, 'z', 'd')}", data));
        // Text around the template, a parse error or an unknown function all give back the input
        // unchanged.
        assertEquals("a${delay}", ElExpressionEvaluator.evaluateExpression("a${delay}", data));
        assertEquals("${1 +}", ElExpressionEvaluator.evaluateExpression("${1 +}", data));
        assertEquals("${nope(1)}", ElExpressionEvaluator.evaluateExpression("${nope(1)}", data));
    }

    @Test
    public void jsonUtilsMergeAndFallBack() throws Exception {
        JsonData to = new JsonData("{'a':1,'b':2}");
        // copyJson overwrites shared keys and adds new ones: b goes from 2 to 3, c is added and a
        // is kept.
        JsonUtils.copyJson(new JsonData("{'b':3,'c':4}"), to);
        assertEquals("{\"a\":1,\"b\":3,\"c\":4}", to.toString());
        // Text that fails to parse returns the very fallback instance passed in.
        assertSame(to, JsonUtils.parseJson("not json", to));
    }

    @Test
    public void delayTriggerDispatchesAfterTheEvaluatedDelay() throws Exception {
        ActionData request = action("{'delay':'${d}','type':'click'}");
        // "${d}" is evaluated against the component's bind data, giving a 300 ms delay: nothing at
        // 299 ms, and one dispatch of the same request at 300 ms.
        DelayTrigger trigger = new DelayTrigger(null, request, component("{'d':300}"));
        trigger.setCallback(recorder);
        trigger.schedule();
        ShadowLooper.idleMainLooper(299, MILLISECONDS);
        assertTrue(dispatched.isEmpty());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(1, dispatched.size());
        assertSame(request, dispatched.get(0));
        Reference.reachabilityFence(trigger); // SafeHandler holds its callback weakly
    }

    @Test
    public void delayTriggerAnimatesTheNamedNode() throws Exception {
        UiComponent root = component("{}");
        UiComponent target = new UiComponent("logo", new View(root.getView().getContext()), null, root);
        // An "onAnimation" request finds the node named "logo" under root and animates its alpha
        // from 1 to 0. Root stays at 1 and nothing reaches the dispatcher.
        DelayTrigger trigger = new DelayTrigger(null, action("{'delay':'10','type':'onAnimation','nodeId':'logo',"
                + "'animatorSet':[{'propertyName':'alpha','values':[1,0],'duration':100}]}"), root);
        trigger.setCallback(recorder);
        trigger.schedule();
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(0f, target.getView().getAlpha(), 0f);
        assertEquals(1f, root.getView().getAlpha(), 0f);
        assertTrue(dispatched.isEmpty());
        Reference.reachabilityFence(trigger);
    }

    @Test
    public void repeatTimerFiresEveryInterval() throws Exception {
        // With a 100 ms interval, 350 ms of looper time fires at 100, 200 and 300 ms, which is 3
        // dispatches.
        RepeatTimer timer = new RepeatTimer(null, action("{'interval':'100','repeat':true}"), component("{}"));
        timer.setCallback(recorder);
        timer.start();
        ShadowLooper.idleMainLooper(350, MILLISECONDS);
        assertEquals(3, dispatched.size());
        Reference.reachabilityFence(timer);
    }

    @Test
    public void slideDispatchesPastTheThresholdAndTapOnTheSpot() throws Exception {
        UiComponent host = component("{}");
        ActionData slide = action("{'slideThreshold':50,'slideDirection':'up'}");
        ActionData tap = action("{'type':'tap'}");
        // Requests an upward slide of at least 50 pixels. A 5-pixel move dispatches tap, a
        // 20-pixel move upward dispatches nothing and returns false, and a 200-pixel move
        // dispatches slide.
        SlideGestureDetector detector = new SlideGestureDetector(host.getView().getContext(), slide, tap, true);
        assertTrue(detector.onTouchEvent(recorder, host, touch(MotionEvent.ACTION_DOWN, 500)));
        assertTrue(detector.onTouchEvent(recorder, host, touch(MotionEvent.ACTION_UP, 505)));
        detector.onTouchEvent(recorder, host, touch(MotionEvent.ACTION_DOWN, 500));
        assertFalse(detector.onTouchEvent(recorder, host, touch(MotionEvent.ACTION_UP, 480)));
        detector.onTouchEvent(recorder, host, touch(MotionEvent.ACTION_DOWN, 500));
        assertTrue(detector.onTouchEvent(recorder, host, touch(MotionEvent.ACTION_UP, 300)));
        assertEquals(2, dispatched.size());
        assertSame(tap, dispatched.get(0));
        assertSame(slide, dispatched.get(1));
    }

    private static MotionEvent touch(int action, float y) {
        // Arguments: down time and event time both 0, then the action, x = 100, the given y and
        // meta state 0.
        return MotionEvent.obtain(0, 0, action, 100, y, 0);
    }

    @Test
    public void eventChainTakesRequestsOnlyFromVersionThreeWithData() throws Exception {
        // With no version set the request passes through to recorder. At version "3" with chain
        // data set it is not passed on. At "2.9" it is passed on again.
        EventChainHandler handler = new EventChainHandler(recorder);
        handler.setChainData(new JsonData("{}"));
        handler.dispatch(action("{'type':'click'}"), null, null); // no version set yet
        assertEquals(1, dispatched.size());
        dispatched.clear();
        handler.setVersion("3");
        handler.dispatch(action("{'type':'click'}"), null, null);
        assertTrue(dispatched.isEmpty());
        handler.setVersion("2.9");
        handler.dispatch(action("{'type':'click'}"), null, null);
        assertEquals(1, dispatched.size());
    }
}
