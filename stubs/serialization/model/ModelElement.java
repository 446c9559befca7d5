// Stand-in for outside (renamed SDK) class serialization.model.ModelElement: does nothing here.
package serialization.model;

public class ModelElement {
}
