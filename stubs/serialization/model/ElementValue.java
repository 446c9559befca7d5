// Stand-in for outside (renamed SDK) class serialization.model.ElementValue: does nothing here.
package serialization.model;

public class ElementValue {
}
