/*
 * Interface for a session processor with mode, processor, id and lifecycle calls.
 */
package app.camera;

public interface SessionProcessorHandle {
    int getMode();

    CaptureProcessor getProcessor();

    int getSessionId();

    void process();

    void reset();

    void start();

    void stop();
}
