/*
 * Frame-rate logger bound to the wallpaper service; both a overrides are empty and never call
 * super, so neither inherited body runs.
 */
package selletor.kitkatlivewallpaper;

import org.andengine.entity.util.FPSLogger;

class KitpaperFpsLogger extends FPSLogger
{
	final KitpaperService service;
	
	KitpaperFpsLogger(KitpaperService service)
	  {	  
	    this.service = service;
	  }
	
	@Override
	public void a()
	  {
	  }
	
	@Override
	public void a(float elapsed)
	  {
	  }
}
