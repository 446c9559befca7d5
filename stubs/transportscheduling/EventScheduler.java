// Stand-in for Google Datatransport's transportscheduling.EventScheduler (renamed package): does nothing here.
package transportscheduling;

public class EventScheduler {
  public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("EventScheduler");
  public java.util.Map registry;
  public java.lang.Object guard;
}
