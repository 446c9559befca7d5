// Stand-in for outside (renamed SDK) class adapters.MappingFunction: does nothing here.
package adapters;

public class MappingFunction {
}
