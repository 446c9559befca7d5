// Stand-in for outside (renamed SDK) class serialization.model.h_2: does nothing here.
package serialization.model;

public class h_2 {
}
