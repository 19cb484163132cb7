package com.evvato.easyapp;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void mainScreenAfterFirstLayout() throws Exception {
		actmain a = start().get();
		assertNotNull(mycod._retrofit);
		assertEquals("15", a._lbgemcount.getText());
		View banner = a._bannerad.getObject();
		a.layout.removeView(banner);
		View background = a.layout.getChildAt(0), upload = a.layout.getChildAt(1), mine = a.layout.getChildAt(2);
		assertTrue(background.getBackground() instanceof BitmapDrawable);
		assertEquals("Ad", ((TextView) banner).getText());
		assertEquals(a.layout.getHeight(), banner.getBottom());
		assertEquals(a.layout.getWidth(), banner.getWidth());
		assertTrue(upload.getBackground() instanceof BitmapDrawable && mine.getBackground() instanceof BitmapDrawable);
		assertTrue(upload.getBottom() < mine.getTop() && mine.getBottom() <= banner.getTop());
		TextView donate = (TextView) a.layout.getChildAt(3);
		assertEquals("Donate", donate.getText());
		assertEquals(View.GONE, donate.getVisibility());
	}
}
