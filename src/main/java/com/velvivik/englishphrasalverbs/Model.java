/*
 * Holds the app's current selection as static fields and builds an HTML page from it. setItemId
 * takes a verb string, maps its first letter to a letter-group index, loads that letter's verbs
 * array from resources and finds the verb's position in it. getText later reads the same group's
 * definition and example arrays at that position, so setItemId must run before getHTMLText or
 * getText. setCategoryId maps a category title to a number, and the TabHost and WebView setters
 * store references that other code fetches later. Every field is static, so every caller shares
 * and sees the last values written.
 */
package com.velvivik.englishphrasalverbs;

import android.content.res.Resources;
import android.webkit.WebView;
import android.widget.TabHost;

/**
 * All members are static, so an instance created with the public constructor carries no state of
 * its own.
 */
public class Model {

	public Model() {
	}

	/**
	 * Letter-group index set by setItemId: a to w give 0 to 22, y gives 23 and z gives 24. Any
	 * other first letter, such as x, a digit or a space, leaves it at 0, which is the a group.
	 */
	public static Integer ListGroupId=0;
	/**
	 * Position of the current item in its group's verbs array, or 0 when the name is not found.
	 * getText uses the same index into the definitions and examples arrays, so those arrays must
	 * line up entry for entry with the verbs array.
	 */
	public static Integer ItemGroupId=0;
	public static Integer ItemId=0;	
	/**
	 * Shown unescaped as the page heading by getHTMLText.
	 */
	public static String ItemName="";	
	/**
	 * Lowercased first character of ItemName, as computed in setItemId.
	 */
	public static String Letter="";	
	/**
	 * Set to 0 to 36 by setCategoryId.
	 */
	public static Integer CategoryId = 0;
	public static String info="";
	/**
	 * Each of these single-letter fields starts as the one-letter string that matches its own
	 * name.
	 */
	public static String a="a";
	public static String b="b";
	public static String c="c";
	public static String d="d";
	public static String e="e";
	public static String f="f";
	public static String g="g";
	public static String h="h";
	public static String i="i";
	public static String j="j";
	public static String k="k";
	public static String l="l";
	public static String m="m";
	public static String n="n";
	public static String o="o";
	public static String p="p";
	public static String q="q";
	public static String r="r";
	public static String s="s";
	public static String t="t";
	public static String u="u";
	public static String v="v";
	public static String w="w";
	public static String x="x";
	public static String y="y";
	public static String z="z";
	
	/**
	 * The setters below replace these shared references, and the getters return null until a
	 * setter has run.
	 */
	private static TabHost tabHost;
	private static WebView mWebView;
	public static Integer CategoryState = 0;
	public static Integer getCategoryState()
	{
		return CategoryState;
	}
	public static void setCategoryState(Integer state)
	{
		CategoryState = state;
	}
	/**
	 * Compares the name with 37 fixed titles using exact, case-sensitive equals. The titles are
	 * all different, so at most one matches; for example "Money" sets 18. A name that matches no
	 * title leaves CategoryId at its previous value, and a null name throws NullPointerException.
	 */
	public static void setCategoryId(String v_CategoryName, Resources res)
	{
		if (v_CategoryName.equals("Animals")) CategoryId=0;
		if (v_CategoryName.equals("Body and bodily functions")) CategoryId=1;
		if (v_CategoryName.equals("Buildings and construction")) CategoryId=2;
		if (v_CategoryName.equals("Character and appearance")) CategoryId=3;
		if (v_CategoryName.equals("Children and babies")) CategoryId=4;
		if (v_CategoryName.equals("Clothes")) CategoryId=5;
		if (v_CategoryName.equals("Colours")) CategoryId=6;
		if (v_CategoryName.equals("Death")) CategoryId=7;
		if (v_CategoryName.equals("Drinking and pubs")) CategoryId=8;
		if (v_CategoryName.equals("Drugs")) CategoryId=9;
		if (v_CategoryName.equals("Food")) CategoryId=10;
		if (v_CategoryName.equals("Furniture and household fittings")) CategoryId=11;
		if (v_CategoryName.equals("Gambling")) CategoryId=12;
		if (v_CategoryName.equals("General")) CategoryId=13;
		if (v_CategoryName.equals("Health and Medicine")) CategoryId=14;
		if (v_CategoryName.equals("Hunting")) CategoryId=15;
		if (v_CategoryName.equals("Law")) CategoryId=16;
		if (v_CategoryName.equals("Men and women")) CategoryId=17;
		if (v_CategoryName.equals("Money")) CategoryId=18;
		if (v_CategoryName.equals("Music")) CategoryId=19;
		if (v_CategoryName.equals("Nationality or ethnicity")) CategoryId=20;
		if (v_CategoryName.equals("Nature")) CategoryId=21;
		if (v_CategoryName.equals("Numbers")) CategoryId=22;
		if (v_CategoryName.equals("Person's name")) CategoryId=23;
		if (v_CategoryName.equals("Place name")) CategoryId=24;
		if (v_CategoryName.equals("Plants and Flowers")) CategoryId=25;
		if (v_CategoryName.equals("Police and Crime")) CategoryId=26;
		if (v_CategoryName.equals("Politics")) CategoryId=27;
		if (v_CategoryName.equals("Profession or work")) CategoryId=28;
		if (v_CategoryName.equals("Religion")) CategoryId=29;
		if (v_CategoryName.equals("Sex and sexuality")) CategoryId=30;
		if (v_CategoryName.equals("Sport")) CategoryId=31;
		if (v_CategoryName.equals("Technology and science")) CategoryId=32;
		if (v_CategoryName.equals("Time")) CategoryId=33;
		if (v_CategoryName.equals("Transport and Travel")) CategoryId=34;
		if (v_CategoryName.equals("War and conflict")) CategoryId=35;
		if (v_CategoryName.equals("Weather")) CategoryId=36;		
	}
	//categories
	public static Integer getCategoryId(){ return CategoryId; }
	/**
	 * Records the item name, picks its letter group, then finds the name's index in that group's
	 * verbs array, leaving ListGroupId and ItemGroupId ready for getText.
	 */
	public static void setItemId(String v_ItemName, Resources res)
	{
		ItemName=v_ItemName;
		// For "Bring up" this gives "b". An empty name throws StringIndexOutOfBoundsException
		// here, and a null name throws NullPointerException one step earlier.
		Letter=v_ItemName.toLowerCase().substring(0,1);

		// Both indexes are reset first, so values from a previous item cannot carry over when the
		// letter is unmapped or the name is missing from its list.
		ListGroupId=0;
		ItemGroupId=0;

		// There is no x branch, so the indexes after w shift by one: "Zero in" gives Letter "z"
		// and ListGroupId 24, not 25.
		if (Letter.equals("a")) { ListGroupId=0; } 
		if (Letter.equals("b")) { ListGroupId=1; } 
		if (Letter.equals("c")) { ListGroupId=2; } 
		if (Letter.equals("d")) { ListGroupId=3; }
		if (Letter.equals("e")) { ListGroupId=4; }
		if (Letter.equals("f")) { ListGroupId=5; }
		if (Letter.equals("g")) { ListGroupId=6; }
		if (Letter.equals("h")) { ListGroupId=7; }
		if (Letter.equals("i")) { ListGroupId=8; }
		if (Letter.equals("j")) { ListGroupId=9; }
		if (Letter.equals("k")) { ListGroupId=10; }
		if (Letter.equals("l")) { ListGroupId=11; }
		if (Letter.equals("m")) { ListGroupId=12; }
		if (Letter.equals("n")) { ListGroupId=13; }
		if (Letter.equals("o")) { ListGroupId=14; }
		if (Letter.equals("p")) { ListGroupId=15; }
		if (Letter.equals("q")) { ListGroupId=16; }
		if (Letter.equals("r")) { ListGroupId=17; }
		if (Letter.equals("s")) { ListGroupId=18; }
		if (Letter.equals("t")) { ListGroupId=19; }
		if (Letter.equals("u")) { ListGroupId=20; }
		if (Letter.equals("v")) { ListGroupId=21; }
		if (Letter.equals("w")) { ListGroupId=22; }
		if (Letter.equals("y")) { ListGroupId=23; }
		if (Letter.equals("z")) { ListGroupId=24; }

		// The a array is loaded up front so mName_List is always assigned. The branch below that
		// matches ListGroupId then replaces it, which means the verbs_a resource can be read
		// twice.
		String[] mName_List=res.getStringArray(R.array.verbs_a);
		if (ListGroupId==0){ mName_List=res.getStringArray(R.array.verbs_a); }
		if (ListGroupId==1){ mName_List=res.getStringArray(R.array.verbs_b); }
		if (ListGroupId==2){ mName_List=res.getStringArray(R.array.verbs_c); }
		if (ListGroupId==3){ mName_List=res.getStringArray(R.array.verbs_d); }
		if (ListGroupId==4){ mName_List=res.getStringArray(R.array.verbs_e); }
		if (ListGroupId==5){ mName_List=res.getStringArray(R.array.verbs_f); }
		if (ListGroupId==6){ mName_List=res.getStringArray(R.array.verbs_g); }
		if (ListGroupId==7){ mName_List=res.getStringArray(R.array.verbs_h); }
		if (ListGroupId==8){ mName_List=res.getStringArray(R.array.verbs_i); }
		if (ListGroupId==9){ mName_List=res.getStringArray(R.array.verbs_j); }
		if (ListGroupId==10){ mName_List=res.getStringArray(R.array.verbs_k); }
		if (ListGroupId==11){ mName_List=res.getStringArray(R.array.verbs_l); }
		if (ListGroupId==12){ mName_List=res.getStringArray(R.array.verbs_m); }
		if (ListGroupId==13){ mName_List=res.getStringArray(R.array.verbs_n); }
		if (ListGroupId==14){ mName_List=res.getStringArray(R.array.verbs_o); }
		if (ListGroupId==15){ mName_List=res.getStringArray(R.array.verbs_p); }
		if (ListGroupId==16){ mName_List=res.getStringArray(R.array.verbs_q); }
		if (ListGroupId==17){ mName_List=res.getStringArray(R.array.verbs_r); }
		if (ListGroupId==18){ mName_List=res.getStringArray(R.array.verbs_s); }
		if (ListGroupId==19){ mName_List=res.getStringArray(R.array.verbs_t); }
		if (ListGroupId==20){ mName_List=res.getStringArray(R.array.verbs_u); }
		if (ListGroupId==21){ mName_List=res.getStringArray(R.array.verbs_v); }
		if (ListGroupId==22){ mName_List=res.getStringArray(R.array.verbs_w); }
		if (ListGroupId==23){ mName_List=res.getStringArray(R.array.verbs_y); }
		if (ListGroupId==24){ mName_List=res.getStringArray(R.array.verbs_z); }  	

	    // search the verb list from index 0 for the item's position
	    int j;
	    // Because the do-while tests index 0 before checking the length, each verbs array needs at
	    // least 1 entry.
	    j=0;
		// When a match is found, j is set to the length, so the j+1 that follows pushes it past
		// the end and the loop stops. With verbs ["a","b","c"] and item "b": at j=0 there is no
		// match and j becomes 1; at j=1 there is a match, ItemGroupId becomes 1 and j becomes 3,
		// then 4, and the loop exits. If nothing matches, ItemGroupId stays 0.
		do{
		if(v_ItemName.equals(mName_List[j]))
		{
			ItemGroupId=j;
			j=mName_List.length;
		}
		j=j+1;
		}
		while (j<mName_List.length);	
	}
	
	/**
	 * Returns the TabHost most recently passed to setTab.
	 */
	public static TabHost getTab()
	{
		return tabHost;
	}
	
	public static void setTab(TabHost tab)
	{
		tabHost = tab;
	}
	/**
	 * Returns the WebView most recently passed to setWeb.
	 */
	public static WebView getWeb()
	{
		return mWebView;
	}
	public static void setWeb(WebView web)
	{
		mWebView = web;
	}
	
	/**
	 * Builds a complete page: a UTF-8 meta tag, a fixed background colour and ItemName as a
	 * coloured H3 heading, followed by the definition and example markup from getText.
	 */
	public static String getHTMLText(Resources res)
	{
	      String html_text;
	      html_text ="<html><head><meta charset='utf-8'></head><body bgcolor=\"#FAF0E6\" >";
	      html_text+="<br><H3><b><font color=\"#B22222\">"+ItemName+"</font></b></H3>";
	      html_text+=getText(res);
	      html_text+="</body></html>";
	      return html_text;
	}
	
	/**
	 * Selects the verbs, examples and definitions arrays for ListGroupId, using the same 0 to 24
	 * letter order as setItemId, then reads the definition and example at ItemGroupId. With
	 * untouched defaults (0, 0) it shows the first entry of the a arrays. If a definitions or
	 * examples array is shorter than ItemGroupId + 1, an ArrayIndexOutOfBoundsException is thrown.
	 */
	public static String getText(Resources res)
	{
	        // The a arrays are loaded as defaults so all three variables are assigned even if no
	        // branch below matches. mName_List is filled here but is not read later in this
	        // method.
	        String[] mName_List=res.getStringArray(R.array.verbs_a);
	        String[] mName_ExampleList=res.getStringArray(R.array.examples_a);
	        String[] mName_DefenitionList=res.getStringArray(R.array.defenitions_a);
	        if (Model.ListGroupId==0) 
	        {
	        	mName_List=res.getStringArray(R.array.verbs_a);
	        	mName_ExampleList=res.getStringArray(R.array.examples_a);
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_a);
	        } 
	        if (Model.ListGroupId==1)
	        {
	        	mName_List=res.getStringArray(R.array.verbs_b);
	        	mName_ExampleList=res.getStringArray(R.array.examples_b);
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_b);
	        } 
	        if (Model.ListGroupId==2) 
	        {
	        	mName_List=res.getStringArray(R.array.verbs_c);
	        	mName_ExampleList=res.getStringArray(R.array.examples_c); 
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_c);
	        } 
	        if (Model.ListGroupId==3) 
	        {
	        	mName_List=res.getStringArray(R.array.verbs_d);
	        	mName_ExampleList=res.getStringArray(R.array.examples_d); 
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_d);
	        } 
	        if (Model.ListGroupId==4) 
	        {
	        	mName_List=res.getStringArray(R.array.verbs_e);
	        	mName_ExampleList=res.getStringArray(R.array.examples_e); 
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_e);
	        } 
	        if (Model.ListGroupId==5) 
	        {
	        	mName_List=res.getStringArray(R.array.verbs_f);
	        	mName_ExampleList=res.getStringArray(R.array.examples_f);
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_f);
	        } 
	        if (Model.ListGroupId==6) 
	        {
	        	mName_List=res.getStringArray(R.array.verbs_g);
	        	mName_ExampleList=res.getStringArray(R.array.examples_g); 
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_g);
	        } 
	        if (Model.ListGroupId==7) 
	        {
	        	mName_List=res.getStringArray(R.array.verbs_h);
	        	mName_ExampleList=res.getStringArray(R.array.examples_h); 
	        	mName_DefenitionList=res.getStringArray(R.array.defenitions_h);
	        } 
	        if (Model.ListGroupId==8) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_i);
	          	mName_ExampleList=res.getStringArray(R.array.examples_i); 
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_i);
	        } 
	        if (Model.ListGroupId==9) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_j);
	          	mName_ExampleList=res.getStringArray(R.array.examples_j);
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_j);
	        } 
	        if (Model.ListGroupId==10) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_k);
	          	mName_ExampleList=res.getStringArray(R.array.examples_k); 
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_k);
	        } 
	        if (Model.ListGroupId==11) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_l);
	          	mName_ExampleList=res.getStringArray(R.array.examples_l); 
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_l);
	        } 
	        if (Model.ListGroupId==12) 
	        {
	         	mName_List=res.getStringArray(R.array.verbs_m);
	         	mName_ExampleList=res.getStringArray(R.array.examples_m); 
	         	mName_DefenitionList=res.getStringArray(R.array.defenitions_m);
	        } 
	        if (Model.ListGroupId==13) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_n);
	          	mName_ExampleList=res.getStringArray(R.array.examples_n); 
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_n);
	        } 
	        if (Model.ListGroupId==14) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_o);
	          	mName_ExampleList=res.getStringArray(R.array.examples_o);
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_o);
	        } 
	        if (Model.ListGroupId==15) 
	        {
	         	mName_List=res.getStringArray(R.array.verbs_p);
	         	mName_ExampleList=res.getStringArray(R.array.examples_p); 
	         	mName_DefenitionList=res.getStringArray(R.array.defenitions_p);
	        } 
	        if (Model.ListGroupId==16) 
	        {
	         	mName_List=res.getStringArray(R.array.verbs_q);
	         	mName_ExampleList=res.getStringArray(R.array.examples_q); 
	         	mName_DefenitionList=res.getStringArray(R.array.defenitions_q);
	        } 
	        if (Model.ListGroupId==17) 
	        {
	         	mName_List=res.getStringArray(R.array.verbs_r);
	         	mName_ExampleList=res.getStringArray(R.array.examples_r); 
	         	mName_DefenitionList=res.getStringArray(R.array.defenitions_r);
	        } 
	        if (Model.ListGroupId==18) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_s);
	          	mName_ExampleList=res.getStringArray(R.array.examples_s);
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_s);
	        } 
	        if (Model.ListGroupId==19) 
	        {
	         	mName_List=res.getStringArray(R.array.verbs_t);
	         	mName_ExampleList=res.getStringArray(R.array.examples_t); 
	         	mName_DefenitionList=res.getStringArray(R.array.defenitions_t);
	        } 
	        if (Model.ListGroupId==20) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_u);
	          	mName_ExampleList=res.getStringArray(R.array.examples_u);
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_u);
	        } 
	        if (Model.ListGroupId==21) 
	        {
	         	mName_List=res.getStringArray(R.array.verbs_v);
	         	mName_ExampleList=res.getStringArray(R.array.examples_v); 
	         	mName_DefenitionList=res.getStringArray(R.array.defenitions_v);
	        } 
	        if (Model.ListGroupId==22) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_w);
	          	mName_ExampleList=res.getStringArray(R.array.examples_w); 
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_w);
	        } 
	        if (Model.ListGroupId==23) 
	        {
	          	// Index 23 is y, matching the missing x in setItemId's letter mapping.
	          	mName_List=res.getStringArray(R.array.verbs_y);
	          	mName_ExampleList=res.getStringArray(R.array.examples_y); 
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_y);
	        } 
	        if (Model.ListGroupId==24) 
	        {
	          	mName_List=res.getStringArray(R.array.verbs_z);
	          	mName_ExampleList=res.getStringArray(R.array.examples_z); 
	          	mName_DefenitionList=res.getStringArray(R.array.defenitions_z);
	        } 
	     
	      String html_text;
	      html_text =" ";
	      // The definition appears in a big font, followed by the example in italics under an
	      // "Example:" label.
	      html_text +="<br><big>"+mName_DefenitionList[Model.ItemGroupId]+ "</big><br><br>";
	      html_text +="<br><i>Example:  <br>"+mName_ExampleList[Model.ItemGroupId]+ "</i>";
	      // This fragment carries its own closing body and html tags, and getHTMLText then appends
	      // its own pair after it.
	      html_text+="</body></html>";
	      return html_text;	
	}

}
