/*
 * Marker interface adding nothing beyond ViewModelMarker.
 */
package app.viewmodel;

public interface ViewModelFactoryMarker extends ViewModelMarker
{
}
