/*
 * Empty marker type that ScopedViewModelFactory fetches as an entry point.
 */
package app.viewmodel;

interface ViewModelMarker
{
}
