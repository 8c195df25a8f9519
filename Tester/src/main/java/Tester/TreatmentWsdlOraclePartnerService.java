package Tester;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Uses the same traversal as the Axis class. Here message parts are read through their type
 * attribute rather than an element reference, and the constructor parses the file through
 * wsdlConnection.
 */
public class TreatmentWsdlOraclePartnerService {
	//!No change should be done in the name of the tags ( operation, message, part, ... )
	 
	//***************************************************// 
	  public Document document;
 	 //The root element.
	   public Element racine;
	 
	//Path of the wsdl file
	  public String wsdlPath;
	  
	  public String endPoint;
	  
	  public String nameInput;
	  
	  public String partName;
	  
	  public String outputName;
	  
	  public List<String> parametersType;
	  
	  public String type;
	
	/***************************************************/
 	   
	   private void  initFields (){
		   parametersType= new ArrayList<String>();
		   // type stays null until getType finds a matching message.
		   type=null;
	   }

		public TreatmentWsdlOraclePartnerService(String path)
		{
           initFields ();
		   this.wsdlPath=path;
		   // Parsing happens here, so racine is set once the constructor returns normally.
		   this.wsdlConnection();
		}
		
	
	   /**
	    * Method "wsdlConnection" is used to make a connection between this class and the "Wsdl document"
	    * it establishes a link between the name of this file and the document in which the element are going to be searched
	    */
       public void  wsdlConnection(){
    	    SAXBuilder sxb = new SAXBuilder();
    	   //Create a document and put the root element in our XML file
 			try{
 			   //external entities are not resolved
 			   sxb.setFeature("http://xml.org/sax/features/external-general-entities", false);
 			   sxb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
 			   // Exceptions from setFeature or build are printed and not rethrown.
 			   document = sxb.build(new File(wsdlPath));
 		   }
 			catch(Exception e){System.out.println(e);}
 		   //Initialisation of the field "racine"
 		   racine = document.getRootElement();
       }
       
       
       /**
        * this method is used to obtain the endPoint of the partnerService
        * the endPoint is the location of the partnerService 
        * @return the endPoint of a partnerService
        */
       @SuppressWarnings("unchecked")
       public String getEndPoint(){
    	   //we use here the JDOM "list" of components, the dynamic "list" and the Iterator "item"
    		List children = racine.getChildren();
    		// Only top-level service elements are searched. The location of the last address in
    		// document order wins.
    		Iterator ichildren=children.iterator();

    		//**********************************//
    		/**
    		 * what we neeed  in this program is the endpoint of the partnerService
    		 * the endPoint is under the sabs "port" and the tag"address"
    		 * so we browse the branches of the documents having the field "service"
    		 * after that we browse the branches of this last element having the field "port" 
    		 * then its branches having the field "address"
    		 */
    		
    		 while ( ichildren.hasNext())
    				{
    					Element current    =(Element)ichildren.next();	
    					System.out.println(current);
    					if (current.getName().equals("service"))
    					{
    						//The edge "service" is founded
							//List of all the children of this edge
							List children2= current.getChildren();
    			            Iterator ichildren2=children2.iterator();
    			            while ( ichildren2.hasNext())
    			            {    	           
    			            	Element current2    =(Element)ichildren2.next();
    			            	if (current2.getName().equals("port"))
   						  		  {
   			            			//we are looking for the element named 'port' inside the element named "service" 
    						  		 List children3= current2.getChildren();
    			              		 Iterator ichildren3=children3.iterator();
    			              		 while ( ichildren3.hasNext())
    					              {
    			              			 Element current3    =(Element)ichildren3.next();
    			              			 if (current3.getName().equals("address"))
    			              			 {
    			              				 //we are looking for the element named "address" inside the element named "port"
    			              				 endPoint=current3.getAttributeValue("location");
    			              			 }
    			              		 }
    								}
    					     }
    					 }
    		 }
    		/**********************************/
    		//return the value of the EndPoint
    	 return endPoint;
    	 
       }
       

	   /**
	    * This method is used to get the name of the input of the operations
	    * @return the name of the input (value of the attribute "name" in the tag "input") 
	    * of the last operation found in the portType
	    */
	   @SuppressWarnings("unchecked")
       public String getInputName(  ){

    		//we use here the JDOM "list" of components, the dynamic "list" and the Iterator item
    		List children = racine.getChildren();
    		Iterator ichildren=children.iterator();
    		
    		// nameInput ends as the input name of the last operation across all portTypes.
    		while ((ichildren.hasNext()))
    		{
    			Element current=(Element)ichildren.next();
    			if (current.getName().equals("portType"))
				  {
    				
    				List children2 = current.getChildren();
        			Iterator ichildren2=children2.iterator();

        			while ((ichildren2.hasNext()))
        			{
        				Element current2=(Element)ichildren2.next();
        				if (current2.getName().equals("operation"))
        				{
            	    					List children3 = current2.getChildren();
              	    			      Iterator ichildren3=children3.iterator();
              	    			      while ((ichildren3.hasNext()))
              	    			     {
              	    				  Element current3=(Element)ichildren3.next();
              	    				   if(current3.getName().equals("input"))
              	    				   {
              	    					 nameInput=current3.getAttributeValue("name");
              	    					}
              	    			     }
        				}
        				
        			}
				 }
    			
    		} 
    		return nameInput;
    		
	   }
	   
	   
	   /**
	    * This method is used to get the type of the parts of the message named "nameMessage"
	    * @param nameMessage
	    * @return the local part of the attribute "type" of the last part of the message
	    */
		 
		   @SuppressWarnings("unchecked")
		public  String getType(String nameMessage){

    		//we use here the JDOM "list" of components, the dynamic "list" and the Iterator item
    		List children = racine.getChildren();
    		Iterator ichildren=children.iterator();
    		
    		
    		while ((ichildren.hasNext()))
    		{
    			Element current=(Element)ichildren.next();
    			if (current.getName().equals("message"))
    			   {
    				  // Every top-level message must carry a name attribute, because equals is
    				  // called on its value.
    				  if ((current.getAttributeValue("name")).equals(nameMessage))
    				   {
    				  	List children2 = current.getChildren();
    		    		Iterator ichildren2=children2.iterator();
    		    		
    		    		while ((ichildren2.hasNext()))
    		    		{
    		    			Element current2=(Element)ichildren2.next();
    		    			// Only the children that carry a type attribute are read: a documentation
    		    			// child or a part with an element reference gives no type here.
    		    			if (current2.getAttributeValue("type") == null) {
    		    				continue;
    		    			}
    		    			partName=current2.getAttributeValue("type");
    		    			String [] partNameDescription=partName.split(":");
    		    			// "xsd:string" splits into {"xsd","string"} and gives "string", as does an
    		    			// unprefixed "string".
    		    			// partName keeps the full prefixed value, and with several parts the
    		    			// last one wins.
    		    			type=partNameDescription[partNameDescription.length-1];
    		    				
	    	    		}

    				   }
    			   }
    		}
		// When no message matches, the value from the previous call, or null, is returned.
		return type; 
	   }
		
	 	  /**
	 	   * Returns the output name of the last operation found in any portType, or the earlier
	 	   * value if none is found.
	 	   */
	 	  public String getOutpuName(){
		   			
		   		List children = racine.getChildren();
		   		Iterator ichildren=children.iterator();
		   		
		   		
		   		while ((ichildren.hasNext()))
		   		{
		   			Element current=(Element)ichildren.next();
	                
		   			if (current.getName().equals("portType"))
	    				  {
		   				   List children2 = current.getChildren();
		           			Iterator ichildren2=children2.iterator();

		           			while ((ichildren2.hasNext()))
		           			{
		           				Element current2=(Element)ichildren2.next();
		           				if (current2.getName().equals("operation"))
		           				{
	              	    			
		           					    List children3 = current2.getChildren();
	              	    			    Iterator ichildren3=children3.iterator();
	              	    			
	              	    			while ((ichildren3.hasNext()))
	              	    			{
	              	    				Element current3=(Element)ichildren3.next();
	              	    				if(current3.getName().equals("output"))
	              	    				{
	              	    					outputName=current3.getAttributeValue("name");
	              	    			    }
	              	    		    }
	              	    		}
		           			    }   
						        }
		          }
		   		return outputName;
		     }
		   		
	 	  public static void main(String[] args)
	 	  {
	 		  
	 		  TreatmentWsdlOraclePartnerService twPS=new TreatmentWsdlOraclePartnerService("C:\\jdevstudio10133\\jdev\\mywork\\Application4\\BPELProcess2\\bpel\\IServiceA.wsdl");
	 		  
	 		 
	 		  // The input name is passed as the message name, which relies on the message having
	 		  // the same name as the operation's input.
	 		  System.out.println(twPS.getType( twPS.getInputName()));
	 		  
	 		  System.out.println(twPS.getOutpuName());
	 		  System.out.println(twPS.getType(twPS.getOutpuName()));
	 		  
	 	  }

}
