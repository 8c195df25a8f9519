package Tester;

public class TreatmentVariable {

	/**
	 * chars contains all generated characters for the databases
	 */
	String chars;

	/**
	 * numbers contains all generated int  for the databases
	 */
	String numbers;
	
	String inputBPEL;
	
	            /**
	             * this part of code is used to initiate the fields : string of characeters
	             */
	            private void  initFields (){
	            	// 62 symbols: 26 lowercase, 26 uppercase and 10 digits, so generated strings
	            	// may contain digits.
	            	chars="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	            	
	            	numbers="1234567890";
	            }
	            
	            public TreatmentVariable(){
	            	initFields ();
	            	
	            }
	            
	            /**
	             * this part is used to generate input data (random strings)
	             */
	              public String stringGeneration  (int l){
	         		// The field is reset on every call, so it only holds the most recently
	         		// generated value.
	         		inputBPEL="";
	         		// A length of zero or less yields an empty string.
	         		for(int x=0; x<l; x++){
	         		    // Math.random() is below 1, so the index stays within 0..length-1. For
	         		    // example, 0.5*62 gives index 31, the letter 'F'.
	         		    int i=(int)Math.floor(Math.random()*chars.length());
	         		    inputBPEL=inputBPEL+chars.charAt(i);
	         		}
	         		System.out.println(inputBPEL);
	         		return inputBPEL;
	         	}
	              
	              
		            /**
		             * this part is used to generate input data (like numbers)
		             */
		              public String intGeneration  (int l){
		         		inputBPEL="";
		         		for(int x=0; x<l; x++){
		         		    // Digits are drawn independently, so the result may start with '0', as
		         		    // in "0427".
		         		    int i=(int)Math.floor(Math.random()*numbers.length());
		         		    inputBPEL=inputBPEL+numbers.charAt(i);
		         		}
		         		System.out.println(inputBPEL);
		         		return inputBPEL;
		        }
		              
		              public  String DataGeneration(String type,int l){
		            	  // Only the exact names "string" and "int" generate data. Any other type
		            	  // returns the French message text in place of data.
		            	  if(type.equals("string"))
		            		 {
		            			  return stringGeneration(l);
		            		 }
		            		 if(type.equals("int"))
		            			 {
		            			 return intGeneration(l);
		            		 }
		            		 else {
		            			 return "le type n'est pas défini";
		            		 }
		              }
	              /**
	               * this method is used to check the type of the input data
	               */
		              
		              public boolean checkType(String input,String requiredType){

		          		// Null or empty input is rejected before the required type is looked at.
		          		if(input==null ||input.equals(""))
		          		{
		          			System.out.println("return false");
		          			return false;
		          		}
		          		else {
		          			// "string" accepts any non-empty input, because none of the parse
		          			// branches below applies to it.
		          			// A null type (a WSDL part with no type attribute) is not treated.
		          			if(requiredType!=null && (requiredType.equals("string")||requiredType.equals("short")||requiredType.equals("double")||requiredType.equals("int")||requiredType.equals("float")))
		          		{
		          			//case of we have an int type
		          			if(requiredType.equals("int"))
		          			{
		          			    try
		          			    {
		          			      Integer.parseInt(input); 
		          			      System.out.println(Integer.parseInt(input));}
		          			    catch(Exception e) 
		          			    { 
		          			      System.out.println("return false");
		          			      return false;
		          			    }  
		          			}
		          			//case of we have a double type
		          			if(requiredType.equals("double"))
		          			{
		          			   // parseDouble also accepts forms such as "1e3" and "NaN".
		          			   try 
		          			    {   Double.parseDouble(input);
		          			    System.out.println(Double.parseDouble(input));
		          			    }
		          			  catch(Exception e) 
		          			  {
		          		      System.out.println("return false");
		          			      return false;
		          			  }
		          			}
		          			//case of we have a float type
		          			if(requiredType.equals("float"))
		          			{
		          			   try 
		          			    {   Float.parseFloat(input);
		          			    System.out.println(Float.parseFloat(input));
		          			    }
		          			  catch(Exception e) 
		          			  {
		          				System.out.println("return false");
		          			 return false;
		          			  }
		          			}
		          			//case of we have a short type
		          			if(requiredType.equals("short"))
		          			{
		          			   // Only -32768..32767 parse as a short, so "40000" is rejected here
		          			   // even though it is a valid int.
		          			   try 
		          			    {   Short.parseShort(input);
		          			    System.out.println(Short.parseShort(input));
		          			    }
		          			  catch(Exception e) 
		          			  {
		          				System.out.println("return false");
		          			 return false;
		          			  }
		          			}
		          			// Reached only when the matching parse, if there is one, succeeded.
		          			return true;
		          		}
		          		else {
		          			
		          		System.out.println("the type \""+requiredType+"\" is not treated in this version of WSCCT");
		          		System.out.println("return false");
		          		return false;}
		          		}
		          	}
		                
		              public static void main(String[] args){
		            	  TreatmentVariable tv=new TreatmentVariable();
		            	  tv.checkType("sampletext", "string");
		              }
	
	}
