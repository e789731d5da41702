// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class CapturePipeline {
   public Object quirks;

   public Object template;

   public Object executor;

   public Object control;

   public Object legacyFlag;

   public Object torchAsFlash;

   public static class ExposureTask {
      public ExposureTask(Object a0, Object a1, Object a2) {
   }
   }

   public static class FocusTask {
      public FocusTask(Object a0) {
   }
   }

   public static class Pipeline {
      public Pipeline(Object a0, Object a1, Object a2, Object a3, Object a4) {
   }

      public Object tasks;

      public Object subTask;

      public Object control;

      public Object executor;

      public <R> R addTask(Object a0) { return null; }
   }

   public static class ResultListener {
      public ResultListener(Object a0, Object a1) {
   }

      public concurrent.ListenableFuture future;
   }

   public static class TorchTask {
      public Object control;

      public TorchTask(Object a0, Object a1) {
   }
   }
}
